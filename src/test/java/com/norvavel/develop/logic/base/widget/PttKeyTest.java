/*
 * Drives push-to-talk from key to published task under Robolectric. setUp gives the handset a
 * microphone that serves a counted number of bytes and a media player that works out a clip's
 * duration from its file size. Each test logs in, starts the scan and PTT services, and sends the
 * key's down and up broadcasts. press waits for the microphone count to reach zero before
 * releasing, so the bytes requested set the clip's length. Results are read from the backend's
 * task list and from the app's latest notice in channel "1". tearDown destroys whichever services
 * were started and stops the backend.
 */
package com.norvavel.develop.logic.base.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.DialogFragment;

import com.google.gson.JsonObject;
import com.norvavel.develop.AppRun;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.bluetooth.BluetoothScanService;
import com.norvavel.develop.logic.view.task.voice.VoiceBackgroundInputActivity;
import com.norvavel.develop.transport.utils.rxbus.RxBus;
import com.norvavel.develop.transport.utils.rxbus.event.PttEvent;

import backend.TransportBackend;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The PTT key of a task creator's handset publishes a voice task. */
@RunWith(RobolectricTestRunner.class)
public class PttKeyTest {
    /** Bytes of 16 kHz mono 16-bit sound the microphone still has to give. */
    private final AtomicInteger speech = new AtomicInteger();
    /**
     * Created fresh in setUp and stopped in tearDown. The first test reads its task list and
     * stored files.
     */
    private TransportBackend backend;
    /**
     * Both services stay null until a test starts them, so tearDown skips any a test never
     * reached.
     */
    private BluetoothScanService scan;
    private PttReceiverCreateService ptt;

    @Before
    public void setUp() {
        backend = AppRun.backend();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The handset: external storage, a microphone that gives what is spoken then silence, and a player that
        // knows a WAV clip's length from its size.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Each read hands out up to the requested size from the remaining count. getAndAccumulate
        // returns the count before the read and stores it less the read, floored at 0. With 1000
        // bytes left and a 4096-byte read, the call returns 1000 and leaves 0, and every later
        // read returns 0.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                // Never below 0: read on in silence, the count would wrap round to speech again.
                return Math.min(sizeInBytes,
                        speech.getAndAccumulate(sizeInBytes, (left, read) -> Math.max(0, left - read)));
            }
        });
        // Finds the cache-directory file whose data source matches the one being prepared. Its
        // duration is (size minus the 44-byte WAV header) × 1000 / 32000 bytes per second, so a
        // 48044-byte clip gives 1500 ms and a 9644-byte one gives 300 ms. A source with no
        // matching file gets null.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            for (File clip : RuntimeEnvironment.getApplication().getExternalCacheDir().listFiles()) {
                if (DataSource.toDataSource(clip.getAbsolutePath()).equals(source)) {
                    return new ShadowMediaPlayer.MediaInfo((int) ((clip.length() - 44) * 1000 / 32000), 0);
                }
            }
            return null;
        });
    }

    @After
    public void tearDown() {
        if (ptt != null) {
            ptt.onDestroy();
        }
        if (scan != null) {
            scan.onDestroy();
        }
        backend.stop();
    }

    @Test
    public void holdingTheKeyPublishesTheClipAsAVoiceTask_aPressUnderASecondIsTooShort() {
        Application app = RuntimeEnvironment.getApplication();
        AppRun.login("13800000002", "123456");
        // The services are started after login and kept in fields so tearDown can destroy them.
        scan = AppRun.service(BluetoothScanService.class);
        ptt = AppRun.service(PttReceiverCreateService.class);

        // 48000 bytes at 32000 bytes per second is 1.5 s, over the one-second minimum this test
        // checks.
        VoiceBackgroundInputActivity voice = press(app, 48000); // 1.5 s
        // The play-back dialog appears after the release, and confirming it publishes the clip.
        assertTrue(AppRun.until(() -> voice.getSupportFragmentManager().findFragmentByTag("voice_play") != null));
        DialogFragment dialog = (DialogFragment) voice.getSupportFragmentManager().findFragmentByTag("voice_play");
        dialog.getDialog().findViewById(R.id.btn_confirm).performClick();
        // The list has grown to three, and the new task is read at index 2.
        assertTrue(AppRun.until(() -> backend.tasks().size() == 3));
        JsonObject task = backend.tasks().get(2);
        String voiceUrl = task.get("voiceUrl").getAsString();
        assertNotNull(voiceUrl, backend.file(voiceUrl.substring(voiceUrl.indexOf('/', 8) + 1)));
        // The notice text must become the task-published message.
        assertTrue(AppRun.until(() -> "任务发布成功".equals(lastNotice(app))));

        // 9600 bytes is 0.3 s, under the minimum. The returned screen is not needed here.
        press(app, 9600); // 0.3 s
        // The notice switches to the recording-too-short message.
        assertTrue(AppRun.until(() -> "录音时间过短，视为无效".equals(lastNotice(app))));
        // No new task: the count is still three.
        assertEquals(3, backend.tasks().size());
    }

    @Test
    public void theConfirmDialogAfterAReleaseKeepsTheScreenOpen() {
        Application app = RuntimeEnvironment.getApplication();
        AppRun.login("13800000002", "123456");
        scan = AppRun.service(BluetoothScanService.class);
        ptt = AppRun.service(PttReceiverCreateService.class);

        // The same steps as press, except that the failed event is sent after the microphone runs
        // dry and before the key's up broadcast.
        speech.set(48000);
        app.sendBroadcast(new Intent(PttBroadCastReceiver.ACTION_DOWN));
        VoiceBackgroundInputActivity voice = AppRun.next();
        assertTrue(AppRun.until(() -> speech.get() <= 0));
        // The key's release, then the finished recording.
        RxBus.getInstance().send(new PttEvent(PttEvent.TYPE_FAILED));
        app.sendBroadcast(new Intent(PttBroadCastReceiver.ACTION_UP));
        assertTrue(AppRun.until(() -> voice.getSupportFragmentManager().findFragmentByTag("voice_play") != null));
        // The screen closes 4 s after a release unless something stops it.
        long end = System.currentTimeMillis() + 5000;
        // Waits up to 5 s, a second past the close. until's result is ignored because running out
        // of time is the expected outcome, and the screen must then still be open.
        AppRun.until(() -> voice.isFinishing() || System.currentTimeMillis() > end);
        assertFalse(voice.isFinishing());
    }

    /** Holds the key while the clip is spoken, then lets go. */
    private VoiceBackgroundInputActivity press(Application app, int bytes) {
        // Set before the down broadcast so recording starts with the full count.
        speech.set(bytes);
        app.sendBroadcast(new Intent(PttBroadCastReceiver.ACTION_DOWN));
        VoiceBackgroundInputActivity voice = AppRun.next();
        // Waits for the microphone to run dry so the whole clip is recorded before the key is
        // released.
        assertTrue(AppRun.until(() -> speech.get() <= 0));
        app.sendBroadcast(new Intent(PttBroadCastReceiver.ACTION_UP));
        return voice;
    }

    /** The text of the app's notice in its channel "1" (each replaces the one before). */
    private static String lastNotice(Application app) {
        // Returns the first notification in channel "1", and null when there is none. A notice
        // with no EXTRA_TEXT gives the string "null", because String.valueOf on a null
        // CharSequence returns that.
        for (Notification n : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications()) {
            if ("1".equals(n.getChannelId())) {
                return String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT));
            }
        }
        return null;
    }
}
