/*
 * Base activity that injects its dependencies, applies a light status bar and closes itself when a
 * TitleBackEvent arrives on the RxBus while it is in the foreground. It also owns one
 * CommonProgress, which subclasses show and hide through showProgress and dismissProgress.
 */
package com.norvavel.develop.logic.base;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.norvavel.develop.logic.base.titlecontroller.TitleBackEvent;
import com.norvavel.develop.logic.base.widget.CommonProgress;
import com.norvavel.develop.logic.bluetooth.TransportBluetoothManager;
import com.norvavel.develop.transport.utils.rxbus.RxBus;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public abstract class BaseActivity extends RxAppCompatActivity {

    private CommonProgress mProgressBar;

    @Inject
    protected TransportBluetoothManager mBluetoothManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the Bluetooth manager is already set when
        // onCreate code in the framework or in subclasses runs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        mProgressBar = new CommonProgress(this);
        // The light status bar flag only exists from API 23 (M) on, so older devices keep the
        // default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // bindToLifecycle, called from onResume, ends the subscription at onPause, so it is
        // renewed on each resume and only the resumed activity finishes.
        RxBus.getInstance().observer(TitleBackEvent.class).compose(bindToLifecycle()).subscribe(
                titleBackEvent -> finish()
        );
    }


    public void showProgress() {
        mProgressBar.show();
    }

    public void dismissProgress() {
        mProgressBar.dismiss();
    }
}
