/*
 * Checks MainActivity's shell. It covers which home fragment, tabs and create button each role or
 * app gets, and switching between the home and mine tabs. It also covers the question asked on
 * back, one fragment of each kind kept after recreation, and the prompt that opens the app's
 * notification settings. start restores a saved login and runs SplashActivity, which goes on to
 * MainActivity. visible looks through the support fragment manager for an attached, visible
 * fragment of a type.
 */
package com.norvavel.develop.logic.view.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.norvavel.develop.AppRun;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.view.task.CreateTaskActivity;
import com.norvavel.develop.logic.view.users.MineFragment;
import com.norvavel.develop.logic.view.users.SplashActivity;

import backend.TransportBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The main shell: its tabs for the user's role and app, the mine tab and the question before leaving. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {
    private TransportBackend backend;

    @Before
    public void setUp() {
        backend = AppRun.backend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static MainActivity start(String account) {
        // Marks the account as logged in, runs the splash screen through its lifecycle and returns
        // the activity it started next.
        AppRun.savedLogin(account);
        Robolectric.buildActivity(SplashActivity.class).setup();
        return AppRun.next();
    }

    private static boolean visible(MainActivity main, Class<? extends Fragment> type) {
        // True only for a fragment of that type that is currently visible; a hidden tab's fragment
        // counts as not visible.
        return main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> type.isInstance(f) && f.isVisible());
    }

    @Test
    public void dispatcherHasItsHomeTheCreateButtonAndMineAndBackAsksBeforeLeaving() {
        MainActivity main = start("13800000001");
        assertTrue(AppRun.until(() -> visible(main, DispatchHomepageFragment.class)));
        assertFalse(visible(main, MineFragment.class));
        assertEquals(View.GONE, main.findViewById(R.id.rb_wuye).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_create_task).getVisibility());

        main.findViewById(R.id.btn_create_task).performClick();
        Intent started;
        // Skips started intents that carry no component until the explicit start of the create
        // screen appears.
        do {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (started.getComponent() == null);
        assertEquals(CreateTaskActivity.class.getName(), started.getComponent().getClassName());

        main.findViewById(R.id.rb_mine).performClick();
        assertTrue(AppRun.until(() -> visible(main, MineFragment.class)));
        assertFalse(visible(main, DispatchHomepageFragment.class));
        main.findViewById(R.id.rb_homepage).performClick();
        assertTrue(AppRun.until(() -> visible(main, DispatchHomepageFragment.class)));
        assertFalse(visible(main, MineFragment.class));

        // The activity consumes the back key and asks first, so it is not finishing yet.
        assertTrue(main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确认退出吗？", shadowOf(ask).getMessage().toString());
        assertFalse(main.isFinishing());
        // exitStatus runs the click and captures the exit code; confirming exits with 0, and the
        // activity finishes.
        assertEquals(Integer.valueOf(0),
                AppRun.exitStatus(() -> ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()));
        assertTrue(main.isFinishing());
    }

    @Test
    public void tabsFollowTheRoleAndTheUsersApp() {
        MainActivity creator = start("13800000002");
        assertTrue(AppRun.until(() -> visible(creator, CreateTaskHomepageFragment.class)));
        assertEquals(View.GONE, creator.findViewById(R.id.btn_create_task).getVisibility());

        // a user of another app (appId not 2) gets that app's page as the home tab
        MainActivity other = start("13800000006");
        assertTrue(AppRun.until(() -> visible(other, WebviewFragment.class)));
        WebView page = AppRun.page(other, WebviewFragment.class).getView().findViewById(R.id.web_view);
        // The portal address comes from the backend's base URL, with its "/base/" part replaced by
        // "/web/portal.html".
        assertEquals(backend.baseUrl().replace("/base/", "/web/portal.html"), shadowOf(page).getLastLoadedUrl());
        assertEquals(View.GONE, other.findViewById(R.id.btn_create_task).getVisibility());
        other.findViewById(R.id.rb_mine).performClick();
        assertTrue(AppRun.until(() -> visible(other, MineFragment.class) && !visible(other, WebviewFragment.class)));
    }

    @Test
    public void recreatedShellHoldsOnePageOfEachAndItsTabsSwitchThem() {
        start("13800000002");
        // A MainActivity is built directly and recreated, as on a configuration change.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.recreate();
        MainActivity main = controller.get();
        assertTrue(AppRun.until(() -> visible(main, CreateTaskHomepageFragment.class)));
        // After recreation the container holds exactly two fragments, the home page and the mine
        // page, with none added twice.
        assertEquals(2, main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.fl_main_fragment_container).count());
        main.findViewById(R.id.rb_mine).performClick();
        assertTrue(AppRun.until(() -> visible(main, MineFragment.class)));
        assertFalse(visible(main, CreateTaskHomepageFragment.class));
    }

    @Test
    public void notificationsOffAreOpenedInTheAppsNotificationSettings() {
        Context app = RuntimeEnvironment.getApplication();
        // Notifications are turned off before the shell starts, so it shows its prompt.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        start("13800000002");
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("通知未开启", shadowOf(ask).getTitle().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the activity start caused by the button go through.
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings;
        // Passes over other started activities, such as the shell itself, until the
        // notification-settings intent.
        do {
            settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (!Settings.ACTION_APP_NOTIFICATION_SETTINGS.equals(settings.getAction()));
        // The settings intent names this app's package, so the system opens this app's own page.
        assertEquals(app.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }
}
