/*
 * Handles the two intents a push notification sends here. Opening one reports the click to the
 * Alibaba cloud push service and opens the task detail screen for the intent's taskId; removing
 * one reports the dismissal. Both read the CPushMessage from the "message" extra.
 */
package com.norvavel.develop.logic.base.alipush;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.norvavel.develop.logic.view.task.TaskDetailActivity;

public class NotificationService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // a sticky restart delivers a null intent
        String action = intent == null ? null : intent.getAction();
        // The constant is compared from the left, so a null action falls through both branches and
        // the service simply stays started.
        if ("com.ruikang.develop.logic.opennotification".equals(action)) {
            CPushMessage message = intent.getParcelableExtra("message");
            PushServiceFactory.getCloudPushService().clickMessage(message);
            // The application context is used because a service has no activity to start from. The
            // taskId extra is null if the sender did not set it.
            TaskDetailActivity.startNewTask(getApplicationContext(),intent.getStringExtra("taskId"));
        } else if ("com.ruikang.develop.logic.removenotification".equals(action)) {
            CPushMessage message = intent.getParcelableExtra("message");
            PushServiceFactory.getCloudPushService().dismissMessage(message);
        }
        return START_STICKY;
    }
}
