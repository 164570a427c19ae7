/*
 * Checks the porter's account actions from the mine page: editing name and sex, cancelling the
 * account and logging out. mine() logs in and opens the tab, and confirm() checks and accepts each
 * confirmation dialog before the flow goes on. The tests check the screens, the saved token and
 * what a later start of the app reads from the server. The backend is started before each test and
 * stopped after it.
 */
package com.norvavel.develop.logic.view.users;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Instrumentation;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Switch;

import androidx.test.platform.app.InstrumentationRegistry;

import com.norvavel.develop.AppRun;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.view.homepage.MainActivity;

import backend.TransportBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Change info, cancel account and logout, from the mine page, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private TransportBackend backend;

    @Before
    public void setUp() {
        backend = AppRun.backend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Logs in as a porter and opens the mine tab. */
    private MainActivity mine() {
        MainActivity main = AppRun.login("13800000003", "123456");
        main.findViewById(R.id.rb_mine).performClick();
        // Idling runs the tab switch so that the mine page's views exist for the next click.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Clicks the confirm button of the dialog showing now, which must ask this message. */
    private static void confirm(String message) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The dialog must carry exactly this message, so one dialog cannot stand in for another.
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work the positive button starts before the caller checks its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void changeInfoSavesNameAndSex() {
        MainActivity main = mine();
        main.findViewById(R.id.ll_user_info_setting).performClick();
        ChangeInfoActivity info = AppRun.next();
        EditText name = info.findViewById(R.id.edt_username);
        name.setText("");
        info.findViewById(R.id.btn_change_user).performClick();
        // The confirmation comes first even with an empty name, and the name check only runs after
        // it.
        confirm("确认修改吗？");
        assertTrue(AppRun.toast().contains("请输入用户名称"));

        name.setText("王新");
        Switch sex = info.findViewById(R.id.sex_switch);
        sex.performClick();
        // The sex is read after the toggle rather than assumed, so the test holds whatever the
        // starting sex was.
        boolean female = sex.isChecked();
        info.findViewById(R.id.btn_change_user).performClick();
        confirm("确认修改吗？");
        assertTrue(AppRun.until(() -> AppRun.toast() != null && AppRun.toast().contains("修改成功")));
        info.finish();

        // Back on the mine page, it shows the new name.
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // Pausing and resuming makes the mine page refresh the name it shows.
        instrumentation.callActivityOnPause(main);
        instrumentation.callActivityOnResume(main);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppRun.shown(main), AppRun.shown(main).contains("[王新]"));
        // The next start reads the user from the server: it has the new name and sex.
        Robolectric.buildActivity(SplashActivity.class).setup();
        MainActivity restarted = AppRun.next();
        restarted.findViewById(R.id.rb_mine).performClick();
        restarted.findViewById(R.id.ll_user_info_setting).performClick();
        ChangeInfoActivity again = AppRun.next();
        assertEquals("王新", ((EditText) again.findViewById(R.id.edt_username)).getText().toString());
        assertEquals(female, ((Switch) again.findViewById(R.id.sex_switch)).isChecked());
    }

    @Test
    public void cancelAccountEndsOnLoginAndTheAccountCannotLogIn() {
        MainActivity main = mine();
        main.findViewById(R.id.ll_user_info_setting).performClick();
        ChangeInfoActivity info = AppRun.next();
        info.findViewById(R.id.btn_cancel_user).performClick();
        // Cancelling asks twice, and both dialogs must be accepted before the login screen opens.
        confirm("注销用户后将无法再登录此应用，确认注销吗？");
        confirm("确认注销吗？");
        CreateTaskLoginActivity login = AppRun.next();
        assertTrue(AppRun.toast().contains("注销成功"));
        // The token is set to an empty value, not removed, since the null default would fail this
        // equality.
        assertEquals("", RuntimeEnvironment.getApplication().getSharedPreferences("center.sp", 0).getString("token", null));

        ((EditText) login.findViewById(R.id.edt_username)).setText("13800000003");
        ((EditText) login.findViewById(R.id.edt_pwd)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        // The server refuses the cancelled account, and the login screen stays open.
        assertTrue(AppRun.until(() -> AppRun.toast() != null && AppRun.toast().contains("该账号已注销")));
        assertFalse(login.isFinishing());
    }

    @Test
    public void logoutEndsOnLoginAndTheNextStartToo() {
        MainActivity main = mine();
        main.findViewById(R.id.ll_logout).performClick();
        confirm("确认退出登录吗？");
        // Logging out finishes the main screen and opens the login screen.
        assertTrue(main.isFinishing());
        assertTrue(AppRun.next() instanceof CreateTaskLoginActivity);
        // The token is emptied in the same way as after cancelling.
        assertEquals("", RuntimeEnvironment.getApplication().getSharedPreferences("center.sp", 0).getString("token", null));

        Robolectric.buildActivity(SplashActivity.class).setup();
        // With the token emptied, the splash goes to login and not to the main screen.
        assertTrue(AppRun.next() instanceof CreateTaskLoginActivity);
    }
}
