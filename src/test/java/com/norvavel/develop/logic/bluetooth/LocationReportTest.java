/*
 * Runs a porter's background Bluetooth scan against the backend. seen feeds one tag's
 * advertisement to the scan callback at a chosen signal strength, and the tests read what the
 * backend received. The first test saves settings before login. It then shows that a weak signal
 * is dropped, a strong one is reported once with a sound, and nothing more is reported once the
 * switch is off. The second shows that confirming exit after Bluetooth was turned off stops the
 * scan service.
 */
package com.norvavel.develop.logic.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.view.KeyEvent;

import com.google.gson.JsonObject;
import com.norvavel.develop.AppRun;
import com.norvavel.develop.logic.view.homepage.MainActivity;
import com.norvavel.develop.logic.view.homepage.SettingActivity;

import backend.TransportBackend;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** A porter's background scan reports the tags near enough to the server. */
@RunWith(RobolectricTestRunner.class)
public class LocationReportTest {
    /**
     * Created in setUp; its reports list is what the first test reads.
     */
    private TransportBackend backend;
    private BluetoothScanService scan;

    @Before
    public void setUp() {
        backend = AppRun.backend();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    @After
    public void tearDown() {
        if (scan != null) {
            scan.onDestroy();
        }
        backend.stop();
    }

    @Test
    public void aTagWithinTheSetDistanceIsReportedWithTheSoundWhileReportingIsOn() {
        // The phone's notification sound with the ringer up, and the players the app starts.
        ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE))
                .setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        // Every MediaPlayer created from here on is recorded so the test can find one that
        // started.
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // Registers media info for the default notification sound as a 500 ms clip, which the
        // shadow player needs before it accepts that source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)), new ShadowMediaPlayer.MediaInfo(500, 0));
        // As Settings saves them: reporting and sound on, within 2 m, every second.
        settings().edit().putBoolean(SettingActivity.SP_KEY_SWITCH, true).putBoolean(SettingActivity.SP_KEY_VOICE, true)
                .putString(SettingActivity.SP_KEY_DISTINCT, SettingActivity.DISTINCT_2)
                .putString(SettingActivity.SP_KEY_TIME, "1").commit();

        // The settings above were committed synchronously, so they are stored before login starts
        // the service.
        AppRun.login("13800000003", "123456");
        scan = AppRun.service(BluetoothScanService.class);
        // The scan's manager, whose device cache the test polls.
        TransportBluetoothManager manager = scan.mBluetoothManager;

        seen(-80); // about 11 m away
        // A tag out of range leaves the cache empty and sends no report.
        assertTrue(AppRun.until(manager.getDeviceCache()::isEmpty));
        assertTrue(backend.reports().isEmpty());

        seen(-62); // about 1.4 m away
        // Within 2 m: exactly one report, for position p3 and user u3.
        assertTrue(AppRun.until(() -> backend.reports().size() == 1));
        JsonObject report = backend.reports().get(0);
        assertEquals("p3", report.get("positionId").getAsString());
        assertEquals("u3", report.get("userId").getAsString());
        // The sound setting is on, so one of the created players reaches STARTED.
        assertTrue(AppRun.until(() -> players.stream()
                .anyMatch(p -> p.getState() == ShadowMediaPlayer.State.STARTED)));

        // With reporting switched off, the same strong signal is dropped and the count stays at
        // one.
        settings().edit().putBoolean(SettingActivity.SP_KEY_SWITCH, false).commit();
        seen(-62);
        assertTrue(AppRun.until(manager.getDeviceCache()::isEmpty));
        assertEquals(1, backend.reports().size());
    }

    @Test
    public void exitingAfterBluetoothWasSwitchedOffStopsTheScanService() {
        MainActivity main = AppRun.login("13800000003", "123456");
        scan = AppRun.service(BluetoothScanService.class);
        // Bluetooth goes off only after the service started, so the exit below must stop a running
        // service.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);

        // Back, then confirming the exit.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // exitStatus runs the click and gives the status the app exits with; 0 is expected.
        assertEquals(Integer.valueOf(0),
                AppRun.exitStatus(() -> ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()));
        Intent stopped = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
        // Compares class names, using null when no service stopped, so a missing stop fails on the
        // assertion rather than with a NullPointerException.
        assertEquals(BluetoothScanService.class.getName(), stopped == null ? null : stopped.getComponent().getClassName());
    }

    private static android.content.SharedPreferences settings() {
        // Mode 0 is Context.MODE_PRIVATE.
        return RuntimeEnvironment.getApplication().getSharedPreferences("center.sp", 0);
    }

    /** The tag bound at p3 (内科病房护士站) is seen by the scan at this signal strength. */
    private static void seen(int rssi) {
        // The same address on every call, so each call is the one tag seen again at a new signal
        // strength.
        BluetoothDevice tag = ShadowBluetoothDevice.newInstance("C8:FD:19:00:00:01");
        shadowOf(tag).setName("RF-TAG-01");
        byte[] record = {2, 1, 6, 0x1A, (byte) 0xFF, (byte) 0xCC, (byte) 0xAB, 2, 0x15, 0};
        // Calls the single LE scan callback the adapter holds, which is the one the scan service
        // registered.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).getSingleLeScanCallback().onLeScan(tag, rssi, record);
    }
}
