/*
 * Turns each incoming push message into a system notification and routes both its tap and its
 * dismissal to NotificationService, told apart by action. The notification id and both
 * PendingIntent request codes are the hash of the message content, so one message's notification
 * and intents share that number.
 */
package com.norvavel.develop.logic.base.alipush;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.norvavel.develop.architecture.ThisApplication;
import com.norvavel.develop.logic.R;

/**
 * Receives task messages from the push service: the title is shown, the content is the task's id.
 * Tapping the notification or dismissing it reaches NotificationService.
 */
public class PushMessageReceiver extends MessageReceiver {

    @Override
    protected void onMessage(Context context, CPushMessage message) {
        String taskId = message.getContent();
        // A second message with the same content reuses this id, so its notification replaces the
        // first, and FLAG_UPDATE_CURRENT puts the newer extras into the existing PendingIntents.
        int id = taskId.hashCode();
        Intent open = new Intent(context, NotificationService.class)
                .setAction("com.ruikang.develop.logic.opennotification")
                .putExtra("message", message)
                .putExtra("taskId", taskId);
        // Only the tap intent carries taskId; the two intents differ in action, so they remain
        // separate PendingIntents despite the shared request code.
        Intent remove = new Intent(context, NotificationService.class)
                .setAction("com.ruikang.develop.logic.removenotification")
                .putExtra("message", message);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, ThisApplication.NORMAL_NOTIFICATION_ID)
                .setContentTitle(message.getTitle())
                .setSmallIcon(R.drawable.logo)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getService(context, id, open, PendingIntent.FLAG_UPDATE_CURRENT))
                .setDeleteIntent(PendingIntent.getService(context, id, remove, PendingIntent.FLAG_UPDATE_CURRENT));
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(id, builder.build());
    }
}
