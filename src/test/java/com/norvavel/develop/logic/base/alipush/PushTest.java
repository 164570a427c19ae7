/*
 * Robolectric test of the push path: with the backend up and Bluetooth reported on, a logged-in
 * user receives a task message as a broadcast and the app posts one notification. Its two
 * PendingIntents are then fired in turn. Dismissing must only reach NotificationService with the
 * remove action, while tapping must reach the service and then open TaskDetailActivity for the
 * pushed task id.
 */
package com.norvavel.develop.logic.base.alipush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.norvavel.develop.AppRun;
import com.norvavel.develop.logic.view.task.TaskDetailActivity;

import backend.TransportBackend;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A task message from the push service, as a notification that opens the task. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private TransportBackend backend;

    @Before
    public void setUp() {
        backend = AppRun.backend();
        // Bluetooth is reported on so that the main screen after login does not first raise the
        // system enable prompt.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aTaskMessageIsNotified_tappingItOpensTheTask_dismissingItReachesRemove() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppRun.login("13800000001", "123456");
        // The first task the backend holds supplies a real id, sent as the message content.
        String taskId = backend.tasks().get(0).get("taskId").getAsString();

        // The push service hands the app a task message.
        CPushMessage message = new CPushMessage();
        message.setTitle("您有新的运送任务");
        message.setContent(taskId);
        app.sendBroadcast(new Intent("com.alibaba.sdk.android.push.RECEIVE").putExtra("message", message));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The count is polled with until because the receiver's work only shows once the looper
        // has turned.
        assertTrue(AppRun.until(() -> shadowOf(manager).getAllNotifications().size() == 1));
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("1", notification.getChannelId());
        assertEquals("您有新的运送任务", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        notification.deleteIntent.send();
        // getAllStartedServices keeps its list, so its last entry is the service the delete intent
        // started; AppRun.service then takes that start from the separate next-started queue.
        List<Intent> started = shadowOf(app).getAllStartedServices();
        assertEquals("com.ruikang.develop.logic.removenotification", started.get(started.size() - 1).getAction());
        AppRun.service(NotificationService.class);
        shadowOf(Looper.getMainLooper()).idle();
        // Dismissing must not open any screen.
        assertNull(shadowOf(app).getNextStartedActivity());

        notification.contentIntent.send();
        AppRun.service(NotificationService.class);
        // next fails unless the service started the detail screen within 20 seconds.
        TaskDetailActivity detail = AppRun.next();
        assertEquals(taskId, detail.getIntent().getStringExtra(TaskDetailActivity.KEY_TASK_ID));
        assertTrue(AppRun.until(() -> AppRun.shown(detail).contains("外科急需")));
    }
}
