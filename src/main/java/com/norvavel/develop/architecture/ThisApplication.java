/*
 * Application subclass that prepares the process at start-up. onCreate first registers with the
 * cloud push service and creates a notification channel. It then builds the dependency graph and
 * injects itself, which fills the three dispatching injector fields. Next it sets up the utility
 * library and file logging, and it installs crash capture only when storage write permission is
 * already held. The three accessor methods hand those fields to dagger.android so activities,
 * broadcast receivers and services can be injected. They return null until the inject call in
 * onCreate has run.
 */
package com.norvavel.develop.architecture;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.multidex.MultiDexApplication;
import android.support.v4.app.ActivityCompat;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.blankj.utilcode.util.CrashUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;
import com.norvavel.develop.architecture.di.DaggerThisAppComponent;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasBroadcastReceiverInjector;
import dagger.android.HasServiceInjector;

import javax.inject.Inject;

public class ThisApplication extends MultiDexApplication implements HasActivityInjector, HasBroadcastReceiverInjector, HasServiceInjector {

    /**
     * Package-private rather than private because ThisApplication_MembersInjector assigns these
     * three fields directly.
     */
    @Inject
    DispatchingAndroidInjector<Activity> mDispatchingAndroidInjector;

    @Inject
    DispatchingAndroidInjector<BroadcastReceiver> mBroadcastReceiverInjector;

    @Inject
    DispatchingAndroidInjector<Service> mServiceInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        //初始化阿里云推送SDK
        initAliPush();

        // Binds this object as the Application instance, then fills the injector fields. This has
        // to finish before any activity, receiver or service asks for its injector.
        DaggerThisAppComponent.builder().application(this).build().inject(this);
        //全局对象,这里直接初始化
        Utils.init(this);
        //日志处理
        LogUtils.getConfig()
                .setLogSwitch(false)  // 设置 log 总开关，包括输出到控制台和文件，默认开
                .setLog2FileSwitch(true)  // 打印 log 时是否存到文件的开关，默认关
                .setFilePrefix("trans")  // 当文件前缀为空时，默认为"util"，即写入文件为"util-MM-DD.txt"
                .setSaveDays(3)    // 日志保存的时间，如果超过此时间，则日志会被删除
                .setDir(PathUtils.getExternalAppFilesPath() + "/transportLog/");   //日志保存路径
        // The permission is checked only once, at start-up. If it is granted later, crash capture
        // stays off until the process restarts.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            CrashUtils.init();
        }
    }

    /**
     * Notifications posted on Android 8.0 or later must use this same id to appear in the channel
     * created in initAliPush.
     */
    public static final String NORMAL_NOTIFICATION_ID = "1";

    /**
     * PushServiceFactory.init must run before getCloudPushService. Registration is asynchronous,
     * so onCreate continues without waiting for either callback.
     */
    private void initAliPush() {
        //注册初始化
        PushServiceFactory.init(this);

        CloudPushService cloudPushService = PushServiceFactory.getCloudPushService();
        // The outcome is reported only through this callback, here by logging it. Nothing retries
        // when registration fails.
        cloudPushService.register(this, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                LogUtils.e("init cloudchannel success");
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                LogUtils.e("init cloudchannel failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
            }
        });

        //创建Android通知渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //初始化NotificationChannel
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            String id = NORMAL_NOTIFICATION_ID;
            CharSequence name = "任务通知";
            String description = "任务状态的通知";
            // For an id that already exists, Android keeps the channel's importance and vibration
            // as they were, so changing these values here has no effect on installed apps.
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            mChannel.setDescription(description);
            mChannel.enableVibration(true);
            // The pattern alternates off and on, starting with a delay: wait 100 ms, then vibrate
            // for 100 ms.
            mChannel.setVibrationPattern(new long[]{100, 100});
            mNotificationManager.createNotificationChannel(mChannel);
        }
    }

    /**
     * Returns the field as it stands, which is null if injection has not run.
     */
    @Override
    public AndroidInjector<Activity> activityInjector() {
        return mDispatchingAndroidInjector;
    }

    @Override
    public AndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
        return mBroadcastReceiverInjector;
    }

    @Override
    public AndroidInjector<Service> serviceInjector() {
        return mServiceInjector;
    }
}
