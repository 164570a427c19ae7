/*
 * Starts the app from the splash with no backend and checks that it ends on the login screen, with
 * the user name, password and login button shown.
 */
package com.norvavel.develop.logic.view.users;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.norvavel.develop.AppRun;
import com.norvavel.develop.architecture.ThisApplication;
import com.norvavel.develop.logic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** With no backend listening, the splash's token check fails and the app opens the login screen. */
    @Test
    public void splashWithoutBackendEndsOnLogin() {
        // Confirms that Robolectric built the manifest's own Application class, so the app's
        // startup code ran before the splash.
        assertTrue(RuntimeEnvironment.getApplication() instanceof ThisApplication);
        Robolectric.buildActivity(SplashActivity.class).setup();
        CreateTaskLoginActivity login = AppRun.next();
        assertEquals(View.VISIBLE, login.findViewById(R.id.edt_username).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.edt_pwd).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.btn_login).getVisibility());
        // The first argument is the failure message, so a failing run prints the whole shown text.
        assertTrue(AppRun.shown(login), AppRun.shown(login).contains("登录"));
    }
}
