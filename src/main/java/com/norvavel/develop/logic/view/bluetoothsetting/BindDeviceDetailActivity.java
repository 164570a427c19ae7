/*
 * Shows one bound Bluetooth location, which start passes in as a Serializable extra, and offers
 * two actions. Delete asks for confirmation, sends a delPatrolpos request through the injected
 * mService, then toasts and closes. Exchange copies the location's fields into a
 * DeviceBindingBean, opens DeviceBindEditActivity with it and closes this screen.
 */
package com.norvavel.develop.logic.view.bluetoothsetting;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.BaseActivity;
import com.norvavel.develop.logic.base.titlecontroller.DefaultTitleController;
import com.norvavel.develop.logic.databinding.ActivityBindDeviceDetailBinding;
import com.norvavel.develop.logic.utils.rxutils.RxUtil;
import com.norvavel.develop.transport.data.pojo.BluetoothBindingLocation;
import com.norvavel.develop.transport.data.pojo.DeviceBindingBean;
import com.norvavel.develop.transport.data.pojo.http.BaseObserver;
import com.norvavel.develop.transport.data.pojo.http.RequestParams;
import com.norvavel.develop.transport.data.remote.BluetoothHttpService;

import javax.inject.Inject;

import org.json.JSONObject;

public class BindDeviceDetailActivity extends BaseActivity {

    /**
     * start writes the location under this key and onCreate reads it back.
     */
    public static final String KEY_EXTRA_BEAN = "bean";

    @Inject
    BluetoothHttpService mService;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBindDeviceDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_device_detail);
        binding.setTitle(new DefaultTitleController(getResources().getString(R.string.bind_device_detail)));

        BluetoothBindingLocation bean = (BluetoothBindingLocation) getIntent().getSerializableExtra(KEY_EXTRA_BEAN);
        binding.setDevice(bean);
        // One listener serves both buttons and dispatches on the view id; clicks from other ids do
        // nothing.
        binding.setClick(v -> {
            int id = v.getId();
            if (id == R.id.btn_delete) {
                delete(bean);
            } else if (id == R.id.btn_exchange) {
                exchange(bean);
            }
        });
    }

    private void delete(BluetoothBindingLocation bean) {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.delete_tip)
                .setMessage(R.string.confirm_delete_tip)
                .setPositiveButton(R.string.confirm, (dialogInterface, which) -> {
                    // The progress indicator is dismissed in both onNext and onError, so it never
                    // stays up after a response or a failure.
                    showProgress();
                    //删除操作
                    RequestParams params = new RequestParams.Builder("delPatrolpos")
                            .addDataParam("mid", bean.getId())
                            .build();
                    mService.delPatrolpos(params.getParams())
                            .compose(RxUtil.applyUnitaryTransformer(this))
                            .subscribe(new BaseObserver<JSONObject>() {
                                @Override
                                public void onNext(JSONObject value) {
                                    dismissProgress();
                                    ToastUtils.showShort(R.string.delete_success);
                                    finish();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // BaseObserver's own error handling runs before the progress
                                    // indicator is dismissed.
                                    super.onError(e);
                                    dismissProgress();
                                }
                            });
                })
                .setNegativeButton(R.string.cancel, (dialogInterface, which) -> dialogInterface.dismiss())
                .create();
        dialog.show();
    }

    private void exchange(BluetoothBindingLocation bean) {
        DeviceBindingBean bindBean = new DeviceBindingBean();
        // The location id fills both mid and LocationID, and the numeric type is converted to a
        // string for TypeID.
        bindBean.setMid(bean.getId());
        bindBean.setTypeID(String.valueOf(bean.getType()));
        bindBean.setTypeName(bean.getTypeName());
        bindBean.setLocationID(bean.getId());
        bindBean.setLocationName(bean.getTitle());
        DeviceBindEditActivity.start(this, bindBean);
        // Finishing removes this screen, so the edit screen takes its place.
        finish();
    }

    public static void start(Context context, BluetoothBindingLocation bean) {
        Intent starter = new Intent(context, BindDeviceDetailActivity.class);
        starter.putExtra(KEY_EXTRA_BEAN, bean);
        context.startActivity(starter);
    }
}
