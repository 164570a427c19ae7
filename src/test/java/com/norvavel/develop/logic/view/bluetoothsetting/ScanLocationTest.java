/*
 * Drives the scan screen under Robolectric against an in-process backend. Each test logs in and
 * opens QRCodeScanActivity, either from the task detail or directly. It hands a code to the
 * ZXingView as if the camera had read it, then checks the toast, whether the screen finishes, and
 * what the backend stored. setUp starts a backend and tearDown stops it, so every test begins from
 * the seed.
 */
package com.norvavel.develop.logic.view.bluetoothsetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.google.gson.JsonObject;
import com.norvavel.develop.AppRun;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.view.homepage.MainActivity;
import com.norvavel.develop.logic.view.task.TaskDetailActivity;

import backend.TransportBackend;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Reporting a location by scanning its code (from the task detail), and scanning a task's goods. */
@RunWith(RobolectricTestRunner.class)
public class ScanLocationTest {
    private TransportBackend backend;

    @Before
    public void setUp() {
        backend = AppRun.backend();
        // Camera permission is granted before any screen opens, so the scanner shows its camera
        // view and no permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void scannedCodeIsReportedAsTheLocation() {
        // Porters are sent on from the task detail to their report; the detail's scan is reached by the others.
        MainActivity main = AppRun.login("13800000001", "123456");
        TaskDetailActivity.start(main, "1001");
        TaskDetailActivity detail = AppRun.next();
        assertTrue(AppRun.until(() -> AppRun.shown(detail).contains("RW1001")));
        // The scan button starts the scanner, and AppRun.next() picks up the activity it started.
        detail.findViewById(R.id.btn_scan_uuid).performClick();
        QRCodeScanActivity scanner = AppRun.next();

        // The tag code of 内科病房护士站 (p3) in the seed.
        assertTrue(((ZXingView) scanner.findViewById(R.id.zbarview)).deliverResult("433846443139303030303031"));
        // Waiting for the scanner to finish is waiting for the report to succeed, because only
        // then does it close.
        assertTrue(AppRun.until(scanner::isFinishing));
        assertTrue(AppRun.toast().contains("上报位置成功"));
        // A single stored report shows the scan was sent once. The server matched the code to
        // position p3 and recorded the logged-in user u1.
        assertEquals(1, backend.reports().size());
        JsonObject report = backend.reports().get(0);
        assertEquals("433846443139303030303031", report.get("deviceUuid").getAsString());
        assertEquals("p3", report.get("positionId").getAsString());
        assertEquals("u1", report.get("userId").getAsString());
    }

    @Test
    public void aCodeThatFailsToReportCanBeFollowedByTheRightOne() {
        MainActivity main = AppRun.login("13800000001", "123456");
        QRCodeScanActivity.start(main);
        QRCodeScanActivity scanner = AppRun.next();
        ZXingView camera = scanner.findViewById(R.id.zbarview);

        // A code bound to no location: the server refuses the report.
        assertTrue(camera.deliverResult("433846443139303030303939"));
        // String.valueOf turns a still-missing toast into "null", so the wait keeps polling and
        // does not throw.
        assertTrue(AppRun.until(() -> String.valueOf(AppRun.toast()).contains("该设备未绑定位置")));
        // A refused report leaves the scanner open for another try.
        assertFalse(scanner.isFinishing());
        // Moves the main looper's clock on by a second, so any delayed restart of decoding runs
        // before the next code is given.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(camera.deliverResult("433846443139303030303031"));
        assertTrue(AppRun.until(scanner::isFinishing));
        // Only the accepted code left a report; the refused one stored nothing.
        assertEquals(1, backend.reports().size());
    }

    @Test
    public void aGoodsCodeWhoseLookupFailsCanBeScannedAgain() {
        MainActivity main = AppRun.login("13800000001", "123456");
        QRCodeScanActivity.startScanTask(main, "1001", 1);
        QRCodeScanActivity scanner = AppRun.next();
        ZXingView camera = scanner.findViewById(R.id.zbarview);

        // The network is down: the lookup fails.
        backend.stop();
        // Clears earlier toasts, so the wait below can only be met by the toast this failure
        // raises.
        ShadowToast.reset();
        assertTrue(camera.deliverResult("BB0001"));
        assertTrue(AppRun.until(() -> AppRun.toast() != null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // deliverResult returning true shows the camera takes the same code again after the failed
        // lookup.
        assertTrue(camera.deliverResult("BB0001"));
    }
}
