/*
 * Runs the app under Robolectric against a TransportBackend that each test takes from
 * AppRun.backend() in setUp and stops in tearDown. Each test logs in one seeded account and goes
 * from the splash to MainActivity's mine tab. It then checks the user's name, the avatar, and
 * whether the Bluetooth entry is visible. The first test also clicks each entry and checks which
 * screen opens. mine() drives the navigation, and loaded() reads back the URL a WebViewActivity
 * loaded.
 */
package com.norvavel.develop.logic.view.users;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.norvavel.develop.AppRun;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.view.bluetoothsetting.DeviceListActivity;
import com.norvavel.develop.logic.view.homepage.MainActivity;

import backend.TransportBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The mine tab: the user, the policy pages and the Bluetooth settings entry. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private TransportBackend backend;

    @Before
    public void setUp() {
        backend = AppRun.backend();
    }

    @After
    public void tearDown() {
        // @After runs even when the test fails, so the backend is always stopped and the next test
        // can take a fresh one.
        backend.stop();
    }

    /**
     * Stores the account as already logged in before the splash starts, so the splash is expected
     * to continue to MainActivity rather than to login as in StartTest.
     */
    private static MineFragment mine(String account) {
        AppRun.savedLogin(account);
        Robolectric.buildActivity(SplashActivity.class).setup();
        MainActivity main = AppRun.next();
        main.findViewById(R.id.rb_mine).performClick();
        // A one-element array lets the lambda below record the fragment it finds, because a lambda
        // can only capture effectively final locals.
        MineFragment[] mine = new MineFragment[1];
        // The assignment runs only after the instanceof and isVisible checks pass, and its != null
        // test is then always true, so it records the match without changing the result. The wait
        // is polled because the tab switch is not immediate.
        assertTrue(AppRun.until(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MineFragment && f.isVisible() && (mine[0] = (MineFragment) f) != null)));
        return mine[0];
    }

    private static String loaded(WebViewActivity page) {
        return shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    @Test
    public void minePageShowsTheUserAndOpensThePolicyPagesAndBluetoothSettings() {
        // The tests expect this account to be the dispatcher, so the Bluetooth entry should be
        // visible.
        MineFragment fragment = mine("13800000001");
        View mine = fragment.getView();
        // The name comes from the backend after the view exists, so it is polled rather than read
        // once.
        assertTrue(AppRun.until(() -> AppRun.shown(fragment.getActivity()).contains("[王调度]")));
        ImageView avatar = mine.findViewById(R.id.civ_avatar);
        // Passes only once the avatar ImageView holds a BitmapDrawable, that is, once an image has
        // been set from a bitmap.
        assertTrue(AppRun.until(() -> avatar.getDrawable() instanceof BitmapDrawable));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ll_bluetooth_setting).getVisibility());

        mine.findViewById(R.id.btn_privacy).performClick();
        // Each click opens a WebViewActivity, which AppRun.next() returns so that its loaded URL
        // can be compared.
        assertEquals("https://docs.example/privacy.html", loaded(AppRun.next()));
        mine.findViewById(R.id.btn_agreement).performClick();
        assertEquals("https://docs.example/agreement.html", loaded(AppRun.next()));
        mine.findViewById(R.id.ll_bluetooth_setting).performClick();
        Intent started;
        // Skips started intents without a component until the explicit start of the settings
        // screen; each call pops one intent from Robolectric's queue.
        do {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (started.getComponent() == null);
        assertEquals(DeviceListActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void bluetoothSettingsAreOnlyForTheDispatcher() {
        // Per the test's name, this account is not the dispatcher, so the entry should be hidden.
        MineFragment mine = mine("13800000003");
        assertTrue(AppRun.until(() -> AppRun.shown(mine.getActivity()).contains("[张运送]")));
        // Read only after the name appears, so the fragment has already applied the loaded user.
        assertEquals(View.GONE, mine.getView().findViewById(R.id.ll_bluetooth_setting).getVisibility());
    }
}
