/*
 * Checks the app's update path from two entries. One is the prompt shown after login when the
 * server releases a higher version; the other is UpgradeDialogActivity started directly with a
 * version. Both end in installs, which waits for an ACTION_VIEW intent typed as an APK and
 * compares the downloaded file byte for byte with the one the backend serves. setUp clears
 * FileProvider's cached roots so each test's content URI is built for its own files directory.
 */
package com.norvavel.develop.logic.base.widget.version;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.core.content.FileProvider;

import com.norvavel.develop.AppRun;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.utils.DownloadUtils;
import com.norvavel.develop.transport.data.pojo.AppVersion;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

import backend.TransportBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The version check on the main screen and the upgrade screen: download the server's APK, hand it to the installer. */
@RunWith(RobolectricTestRunner.class)
public class VersionTest {
    /**
     * Server-relative path of the APK. It builds the download URLs and also reads the expected
     * bytes back from the backend.
     */
    private static final String APK = "app/transport-27.apk";
    private TransportBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppRun.backend();
        // FileProvider caches its roots in a static map, which outlives a test's files directory here.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // The field is private, so reflection must open it before the static map can be cleared.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Waits for the installer intent and checks it carries the APK the server holds, saved in the app's files. */
    private void installs(String url) throws Exception {
        // A one-slot array, so the polling lambda can keep the intent it finds.
        Intent[] install = new Intent[1];
        assertTrue(AppRun.until(() -> {
            Intent i;
            // Drains every started activity on each poll and keeps the last one typed as an APK.
            // Other screens started on the way are skipped.
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if ("application/vnd.android.package-archive".equals(i.getType())) {
                    install[0] = i;
                }
            }
            return install[0] != null;
        }));
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("com.brirera.develop.transport.utilcode.fileprovider", install[0].getData().getAuthority());
        // DownloadUtils derives the local file from the URL, so this must be the same URL the app
        // downloaded.
        File apk = new File(DownloadUtils.getDownloadFile(url));
        assertTrue(apk.getPath().startsWith(RuntimeEnvironment.getApplication().getFilesDir().getPath()));
        // The saved file must equal the server's APK exactly.
        assertArrayEquals(backend.file(APK), Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void newVersionIsOfferedDownloadedAndInstalled() throws Exception {
        // The server releases version 28 before login, so the check that runs after login finds
        // it.
        backend.releaseVersion(28);
        AppRun.login("13800000003", "123456");
        String ask = RuntimeEnvironment.getApplication().getString(R.string.update_version_ask);
        assertTrue(AppRun.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ask.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()))));
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The prompt is expected to download from baseUrl with its "base/" segment replaced by the
        // APK path.
        installs(backend.baseUrl().replace("base/", APK));
    }

    @Test
    public void theInstalledVersionIsNotOffered() {
        Context app = RuntimeEnvironment.getApplication();
        // The installed versionCode is made equal to the server's 28, so no prompt is due.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 28;
        AppVersion version = new AppVersion();
        version.setSVersion(28);
        new VersionManager(app, null).notifyUpdate(version, Robolectric.buildActivity(Activity.class).setup().get());
        // No dialog of any kind was created.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void upgradeScreenDownloadsAndInstalls() throws Exception {
        AppVersion version = new AppVersion();
        version.setSVersion(28);
        // The APK's URL on the backend's own port, passed in the version as its file path.
        String url = "http://127.0.0.1:" + backend.port() + "/" + APK;
        version.setFilePath(url);
        UpgradeDialogActivity.start(RuntimeEnvironment.getApplication(), version);
        UpgradeDialogActivity upgrade = AppRun.next();
        // The shown text is the failure message, so a miss prints what the screen held.
        assertTrue(AppRun.shown(upgrade), AppRun.shown(upgrade).contains(upgrade.getString(R.string.find_new_version)));
        upgrade.findViewById(R.id.btn_confirm).performClick();
        // Checked at once, without waiting: confirming closes the screen while the download goes
        // on, and installs then waits for the result.
        assertTrue(upgrade.isFinishing());
        installs(url);
    }
}
