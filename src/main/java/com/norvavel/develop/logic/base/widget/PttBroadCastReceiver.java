/*
 * Turns push-to-talk key broadcasts into a voice recording for users whose role type is "2", and
 * ignores them for everyone else. A key-down opens VoiceBackgroundInputActivity, starts recording
 * and posts a recording PttEvent on RxBus. A key-up stops recording, measures the file with a
 * MediaPlayer, and posts either a success event carrying the file path or a failure event plus a
 * notification tip. Down and up share mRecordHelper only when both reach the same receiver
 * instance, as with the single instance PttReceiverCreateService registers.
 */
package com.norvavel.develop.logic.base.widget;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.norvavel.develop.architecture.ThisApplication;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.utils.RecordHelper;
import com.norvavel.develop.logic.view.task.voice.VoiceBackgroundInputActivity;
import com.norvavel.develop.transport.data.pojo.GlobalData;
import com.norvavel.develop.transport.data.pojo.UserPojo;
import com.norvavel.develop.transport.utils.rxbus.RxBus;
import com.norvavel.develop.transport.utils.rxbus.event.PttEvent;

import dagger.android.DaggerBroadcastReceiver;

import java.io.IOException;

import javax.inject.Inject;

public class PttBroadCastReceiver extends DaggerBroadcastReceiver {
    public static final String ACTION_LONGPRESS = "com.android.intent.ptt.longpress";
    public static final String ACTION_UP = "com.android.intent.ptt.up";
    public static final String ACTION_DOWN = "com.android.intent.ptt.down";

    @Inject
    GlobalData mGlobalData;

    private RecordHelper mRecordHelper = new RecordHelper();

    @Override
    public void onReceive(Context context, Intent intent) {
        // super.onReceive performs the Dagger injection, so mGlobalData is set only after this
        // line and must not be read before it.
        super.onReceive(context, intent);
        UserPojo user = mGlobalData.getUser().getUser();
        if (user != null && user.getRoleType().equals("2")) {
            if (ACTION_DOWN.equals(intent.getAction())) {
                Intent start = new Intent(context, VoiceBackgroundInputActivity.class);
                // A receiver's context is not an activity, so starting an activity from it needs
                // the new-task flag.
                start.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(start);
                mRecordHelper.startRecord();
                RxBus.getInstance().send(new PttEvent(PttEvent.TYPE_RECORDING));
            } else if (ACTION_UP.equals(intent.getAction())) {
                mRecordHelper.stopRecord();
                MediaPlayer mediaPlayer = new MediaPlayer();
                try {
                    // The path returned by addHead is the file that is measured here and the one
                    // handed on in the success event.
                    String localPath = mRecordHelper.addHead();
                    mediaPlayer.setDataSource(localPath);
                    mediaPlayer.prepare();
                    // getDuration is in milliseconds once prepare() has run: an 800 ms take fails,
                    // and a 1000 ms take succeeds.
                    if (mediaPlayer.getDuration() < 1000) {
                        mediaPlayer.release();
                        notifyTip(context, "录音时间过短，视为无效");
                        RxBus.getInstance().send(new PttEvent(PttEvent.TYPE_FAILED));
                    } else {
                        PttEvent pttEvent = new PttEvent(PttEvent.TYPE_RECORD_SUCCESS);
                        pttEvent.setLocalPath(localPath);
                        RxBus.getInstance().send(pttEvent);
                        mediaPlayer.release();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mediaPlayer.release();
                    notifyTip(context, "录音时间过短，视为无效");
                    RxBus.getInstance().send(new PttEvent(PttEvent.TYPE_FAILED));
                }
            }
        }
    }


    /**
     * Posts the tip as a notification that disappears when tapped; it needs only a Context, so any
     * component can call it.
     */
    public static void notifyTip(Context context, String notify) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O a notification needs a channel, so
            // ThisApplication.NORMAL_NOTIFICATION_ID is passed as the channel id. That channel
            // must exist for the notification to appear.
            builder = new NotificationCompat.Builder(context, ThisApplication.NORMAL_NOTIFICATION_ID);
        } else {
            builder = new NotificationCompat.Builder(context);
        }

        // The vibrate pattern waits 100 ms, vibrates for 500 ms, then pauses for 200 ms.
        builder.setContentText(notify).setContentTitle("语音发布通知")
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.logo))
                .setSmallIcon(R.drawable.logo)
                .setWhen(System.currentTimeMillis()).setVibrate(new long[]{100, 500, 200})
                .setAutoCancel(true);
        Notification notification = builder.build();
        // The fixed id 1 makes each new tip replace the previous one instead of stacking up.
        notificationManager.notify(1, notification);
    }
}
