/*
 * Checks both outcomes of the splash's auto-login from the saved token: a valid token opens the
 * main screen with the porter's task home visible, and a rejected one opens the login screen.
 */
package com.norvavel.develop.logic.view.users;

import static org.junit.Assert.assertTrue;

import com.norvavel.develop.AppRun;
import com.norvavel.develop.logic.view.homepage.GetTaskHomepageFragment;
import com.norvavel.develop.logic.view.homepage.MainActivity;

import backend.TransportBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The splash's auto-login with the token saved by an earlier login. */
@RunWith(RobolectricTestRunner.class)
public class AutoLoginTest {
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
    public void splashWithSavedTokenOpensTheMainScreenForTheRole() {
        // The porter's token is saved as an earlier login would have left it.
        AppRun.savedLogin("13800000003");
        Robolectric.buildActivity(SplashActivity.class).setup();
        MainActivity main = AppRun.next();
        // The role decides the home page, so the porter must end up on the visible task-taking
        // fragment.
        assertTrue(AppRun.until(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof GetTaskHomepageFragment && f.isVisible())));
    }

    @Test
    public void splashWithTokenTheServerRejectsOpensLogin() {
        // commit() writes the token synchronously, so the splash reads it when it is built on the
        // next line.
        RuntimeEnvironment.getApplication().getSharedPreferences("center.sp", 0).edit()
                .putString("token", "Bearer expired").commit();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The server rejects this token, so the splash falls back to the login screen.
        assertTrue(AppRun.next() instanceof CreateTaskLoginActivity);
    }
}
