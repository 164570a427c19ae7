/*
 * Drives the login screen from a splash start against the backend: a successful dispatcher login,
 * a wrong password, empty fields, and the first-launch agreement dialog. Each failing case checks
 * that a toast shows and that no other screen is started. The backend is started before each test
 * and stopped after it.
 */
package com.norvavel.develop.logic.view.users;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;
import android.widget.EditText;

import com.norvavel.develop.AppRun;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.view.homepage.DispatchHomepageFragment;
import com.norvavel.develop.logic.view.homepage.MainActivity;
import com.norvavel.develop.transport.data.pojo.GlobalData;
import com.norvavel.develop.transport.data.remote.ApiPath;

import backend.TransportBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The login job through the app's own screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private TransportBackend backend;

    @Before
    public void setUp() {
        backend = AppRun.backend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void dispatcherLogsInToTheDispatcherHome() {
        MainActivity main = AppRun.login("13800000001", "123456");
        // A dispatcher login must end on the dispatch home fragment.
        assertTrue(AppRun.until(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof DispatchHomepageFragment && f.isVisible())));
        assertTrue(ApiPath.TOKEN.startsWith("Bearer "));
        // The token kept in memory is the same one saved for the next start.
        assertEquals(ApiPath.TOKEN, RuntimeEnvironment.getApplication()
                .getSharedPreferences("center.sp", 0).getString("token", ""));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        CreateTaskLoginActivity login = AppRun.next();
        ((EditText) login.findViewById(R.id.edt_username)).setText("13800000001");
        ((EditText) login.findViewById(R.id.edt_pwd)).setText("wrong");
        login.findViewById(R.id.btn_login).performClick();
        assertTrue(AppRun.until(() -> AppRun.toast() != null));
        assertTrue(AppRun.toast(), AppRun.toast().contains("用户名或密码错误"));
        assertFalse(login.isFinishing());
        // Nothing was started, so the failed login does not leave the screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void emptyAccountOrPasswordGetsTheAppsToastAndStays() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        CreateTaskLoginActivity login = AppRun.next();
        // With both fields empty, the account check comes first.
        login.findViewById(R.id.btn_login).performClick();
        assertTrue(AppRun.until(() -> String.valueOf(AppRun.toast()).contains("请输入账号")));
        ((EditText) login.findViewById(R.id.edt_username)).setText("13800000001");
        // Once the account is filled in, the password check is the one that fires.
        login.findViewById(R.id.btn_login).performClick();
        assertTrue(AppRun.until(() -> String.valueOf(AppRun.toast()).contains("请输入密码")));
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void firstLaunchShowsTheAgreementDialogWhoseLinksOpenPagesAndWhoseCancelLeaves() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        CreateTaskLoginActivity login = AppRun.next();
        // The agreement dialog is shown over the login screen on the first start.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UserAgreeDialog && dialog.isShowing());

        // Each link opens a web screen on its fixed URL, and the dialog stays open behind it.
        dialog.findViewById(R.id.btn_privacy).performClick();
        WebViewActivity privacy = AppRun.next();
        assertEquals(GlobalData.PRIVACY_URL, shadowOf((WebView) privacy.findViewById(R.id.web_view)).getLastLoadedUrl());
        dialog.findViewById(R.id.btn_agreement).performClick();
        WebViewActivity agreement = AppRun.next();
        assertEquals(GlobalData.AGREEMENT_URL,
                shadowOf((WebView) agreement.findViewById(R.id.web_view)).getLastLoadedUrl());

        // Cancelling ends the app with exit status 0, closes the dialog and finishes the login
        // screen.
        assertEquals(Integer.valueOf(0), AppRun.exitStatus(() -> dialog.findViewById(R.id.btn_cancel).performClick()));
        assertFalse(dialog.isShowing());
        assertTrue(login.isFinishing());

        // shown once: the next start of the login screen has no dialog
        Robolectric.buildActivity(CreateTaskLoginActivity.class).setup();
        // No new dialog appears, so the latest one is still the dialog from the first start.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }
}
