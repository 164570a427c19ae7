/*
 * Keeps the push-to-talk receiver registered for as long as this service runs, and keeps
 * BluetoothScanService running. onCreate registers one PttBroadCastReceiver on the application
 * context for the down, up and long-press actions. It also starts a one-second poll on the IO
 * scheduler that starts BluetoothScanService whenever it is not running. onDestroy undoes both.
 */
package com.norvavel.develop.logic.base.widget;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.blankj.utilcode.util.ServiceUtils;
import com.norvavel.develop.logic.bluetooth.BluetoothScanService;
import com.norvavel.develop.logic.utils.rxutils.SchedulersCompat;

import dagger.android.DaggerService;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class PttReceiverCreateService extends DaggerService {

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter();
        filter.addAction(PttBroadCastReceiver.ACTION_DOWN);
        filter.addAction(PttBroadCastReceiver.ACTION_UP);
        filter.addAction(PttBroadCastReceiver.ACTION_LONGPRESS);
        mReceiver = new PttBroadCastReceiver();
        // Registered on the application context, so it must be unregistered there as well, as
        // onDestroy does.
        getApplicationContext().registerReceiver(mReceiver, filter);

        // The first tick comes after 1000 ms, not at once. The Disposable is captured in
        // doOnSubscribe because the return value of subscribe is not kept.
        Observable.interval(1000, TimeUnit.MILLISECONDS).compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(disposable -> mDisposable = disposable)
                .subscribe(aLong -> {
                    if (!ServiceUtils.isServiceRunning(BluetoothScanService.class)) {
                        Intent intent = new Intent(getApplicationContext(), BluetoothScanService.class);
                        getApplicationContext().startService(intent);
                    }
                });
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Not sticky: if the system kills the service, it is not recreated on its own, so PTT
        // handling and the Bluetooth poll stop until something starts the service again.
        return START_NOT_STICKY;
    }

    private Disposable mDisposable;
    private PttBroadCastReceiver mReceiver;

    @Override
    public void onDestroy() {
        super.onDestroy();
        getApplicationContext().unregisterReceiver(mReceiver);
        if (mDisposable != null)
            mDisposable.dispose();
    }
}
