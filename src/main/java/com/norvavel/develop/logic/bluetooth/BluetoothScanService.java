/*
 * Keeps Bluetooth LE scanning alive in a foreground service. onCreate posts an ongoing
 * notification, tells the injected manager to start scanning, and starts two timers on the IO
 * scheduler. One timer reports every cached device each report period and then empties the cache.
 * The other checks once a second that PttReceiverCreateService is running. onDestroy stops the
 * scan and disposes both timers through the handles captured in doOnSubscribe.
 */
package com.norvavel.develop.logic.bluetooth;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.RequiresApi;

import com.blankj.utilcode.util.ServiceUtils;
import com.norvavel.develop.logic.base.widget.PttReceiverCreateService;
import com.norvavel.develop.logic.utils.rxutils.SchedulersCompat;
import com.norvavel.develop.transport.data.pojo.TransportBluetoothDevice;

import dagger.android.DaggerService;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 蓝牙常驻扫描服务
 * <p>
 * 创建通知保持服务处于前台
 */

public class BluetoothScanService extends DaggerService  {

    @Inject
    TransportBluetoothManager mBluetoothManager;
    private NotificationManager notificationManager;
    private static final String notificationId = "channelId";
    private static final String notificationName = "保持蓝牙扫描";
    private Disposable mDisposable;
    private Disposable mReportDisposable;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Sticky, so the system recreates the service after killing it; the intent is ignored,
        // which matters because it can be null on such a restart.
        return START_STICKY;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(this);
        builder.setContentText("保持蓝牙功能扫描");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //设置8.0通知渠道ID
            builder.setChannelId(notificationId);
        }
        Notification notification = builder.build();
        //标记为正在进行的通知
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        //设置通知为持久
        notification.flags |= Notification.FLAG_NO_CLEAR;
        //设置前台服务，提高优先级
        notification.flags |= Notification.FLAG_FOREGROUND_SERVICE;
        // On Android 8.0 and later the channel named in setChannelId must exist before
        // startForeground posts the notification, so it is created here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(notificationId, notificationName, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }
        // Starts the LE scan whose sightings fill the manager's device cache, which the report
        // timer drains.
        mBluetoothManager.scanInService();
        // Every report interval (seconds, from Settings) the tags seen since the last round are
        // reported once each.
        Observable.interval(mBluetoothManager.getReportTime(), TimeUnit.SECONDS)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(disposable -> mReportDisposable = disposable)
                .subscribe(o -> {
                    // The period was read once at subscription, so a changed setting applies only
                    // after the service is created again. The first round runs one full period
                    // after onCreate, and each round empties the cache, so a device is reported
                    // again only if it is sighted again.
                    for (TransportBluetoothDevice device : mBluetoothManager.getDeviceCache()) {
                        mBluetoothManager.reportTasks(device);
                    }
                    mBluetoothManager.clearDeviceCache();
                });
        // Android 8.0+ requires startForeground soon after startForegroundService, which
        // TransportBluetoothManager.scan uses there; 2 is this notification's id.
        startForeground(2, notification);
        Observable.interval(1000, TimeUnit.MILLISECONDS)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(disposable -> mDisposable = disposable)
                .subscribe(o -> {
                    // Polled every second, so while this service lives PttReceiverCreateService is
                    // restarted within about a second of stopping.
                    boolean serviceRunning = ServiceUtils.isServiceRunning(PttReceiverCreateService.class);
                    if (!serviceRunning) {
                        Intent intent = new Intent(getApplicationContext(), PttReceiverCreateService.class);
                        getApplicationContext().startService(intent);
                    }
                });
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Null means the service cannot be bound; it runs only through start calls.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBluetoothManager.cancelScanInService();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (mReportDisposable != null) {
            mReportDisposable.dispose();
        }
    }
}
