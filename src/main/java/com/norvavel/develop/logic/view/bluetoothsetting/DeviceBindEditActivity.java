/*
 * Reuses DeviceBindingActivity unchanged, except for the screen title. It adds a start method that
 * passes the binding to edit under the parent's EXTRA_DEVICE key.
 */
package com.norvavel.develop.logic.view.bluetoothsetting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.norvavel.develop.logic.R;
import com.norvavel.develop.transport.data.pojo.DeviceBindingBean;

public class DeviceBindEditActivity extends DeviceBindingActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected String getActivityTitle() {
        // The only override that changes behaviour: the parent uses this string as the screen
        // title.
        return getString(R.string.device_edit);
    }

    public static void start(Context context, DeviceBindingBean bindingBean) {
        Intent starter = new Intent(context, DeviceBindEditActivity.class);
        starter.putExtra(EXTRA_DEVICE, bindingBean);
        context.startActivity(starter);
    }
}
