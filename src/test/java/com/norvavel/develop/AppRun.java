/*
 * Drives the app under Robolectric against a local backend. A test first resets the app's static
 * session and starts the server. It then follows the intents the app fires, building each activity
 * or service in platform order, while one wait loop turns the main looper so that posted work and
 * answers from io threads land. Helpers also talk HTTP straight to the backend, and they read or
 * press views by the text a person sees.
 */
package com.norvavel.develop;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import android.net.Uri;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.view.users.CreateTaskLoginActivity;
import com.norvavel.develop.logic.view.users.SplashActivity;
import com.norvavel.develop.transport.data.remote.ApiPath;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import backend.TransportBackend;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs the app as Android would under Robolectric: screens are started from the intents the app sends, and the main
 * looper is turned while the app's io threads answer.
 */
public final class AppRun {
    private AppRun() {
    }

    /**
     * The backend stand-in, on the port the app's base URLs point at (the system property transport.server). The app's
     * static session outlives a test under Robolectric, so it starts anew as in a new process.
     */
    public static TransportBackend backend() {
        // Both statics survive between tests in one JVM, so without this reset a later test would
        // send the previous test's token or base URL.
        ApiPath.TOKEN = "";
        ApiPath.COMMON_URL = ApiPath.URL;
        // Only the port of the property's URL is used; the started backend must be stopped by the
        // caller, as the tests do in tearDown or finally.
        return TransportBackend.start(Uri.parse(System.getProperty("transport.server")).getPort());
    }

    /**
     * Calls the backend's ServiceAPI as this account would (logged in anew with the seed password 123456), with the
     * data given as JSON; returns the whole answer (code, msg, data).
     */
    public static JsonObject call(String account, String requestType, String data) {
        String base = System.getProperty("transport.server") + "/base/";
        // Each call logs in afresh and takes the token of the first sonUserList entry, so the
        // account needs at least one entry or get(0) throws.
        JsonObject login = post(base + "auth", null,
                "{\"object\":{\"userName\":\"" + account + "\",\"passWord\":\"123456\",\"data\":{}}}");
        String token = login.getAsJsonObject("data").getAsJsonArray("sonUserList").get(0).getAsJsonObject()
                .get("token").getAsString();
        // data is spliced in as raw JSON text, so it must already be valid JSON such as {} or
        // {"taskId":"5"}, while account and requestType are placed inside quotes as they are.
        return post(base + "ServiceAPI", "Bearer " + token,
                "{\"object\":{\"requestType\":\"" + requestType + "\",\"data\":" + data + "}}");
    }

    /**
     * Sends body as UTF-8 JSON with an optional Authorization header and parses the reply as a
     * JSON object. A reply that is not an object makes getAsJsonObject throw, and an HTTP error
     * status makes getInputStream throw an IOException, which is rethrown unchecked so callers
     * need no throws clause.
     */
    private static JsonObject post(String url, String authorization, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            if (authorization != null) {
                c.setRequestProperty("Authorization", authorization);
            }
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            try (Reader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                return new JsonParser().parse(in).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * As after an earlier login with this account (seed password 123456): the token the backend gives it saved where
     * BaseLoginActivity saves it, for the next start of the app.
     */
    public static void savedLogin(String account) {
        JsonObject login = post(System.getProperty("transport.server") + "/base/auth", null,
                "{\"object\":{\"userName\":\"" + account + "\",\"passWord\":\"123456\",\"data\":{}}}");
        String token = login.getAsJsonObject("data").getAsJsonArray("sonUserList").get(0).getAsJsonObject()
                .get("token").getAsString();
        // The token is stored with its Bearer prefix under the key token in center.sp, and commit
        // writes synchronously, so it is in place before the next screen is built; call this
        // before starting SplashActivity.
        RuntimeEnvironment.getApplication().getSharedPreferences("center.sp", 0).edit()
                .putString("token", "Bearer " + token).commit();
    }

    /** From the splash through the login screen with this account, to the screen the login leads to. */
    public static <T extends Activity> T login(String account, String password) {
        // setup runs the splash through create, start and resume. next then picks up the intent it
        // fired, which here must be the login screen or the assignment throws ClassCastException.
        Robolectric.buildActivity(SplashActivity.class).setup();
        CreateTaskLoginActivity login = next();
        ((EditText) login.findViewById(R.id.edt_username)).setText(account);
        ((EditText) login.findViewById(R.id.edt_pwd)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        // The caller's assignment chooses the returned type; a different screen gives
        // ClassCastException at that assignment.
        return next();
    }

    /** Turns the main looper until the condition holds, for at most 20 seconds. */
    public static boolean until(BooleanSupplier condition) {
        // Real time is used because the answers come from other threads.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // Each pass idles the looper before reading the condition, so tasks posted by other
            // threads run first. It then sleeps 20 ms, and it returns false on timeout rather than
            // throwing, so callers assert on the result.
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        return false;
    }

    /**
     * Waits for the next screen the app starts and brings it up. System screens the app asks for (intents without a
     * component, such as the Bluetooth enable prompt MainActivity raises while Bluetooth is off) are passed over.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next() {
        // A lambda can only capture effectively final locals, so the intent is passed out through
        // a one-element array; service and click do the same.
        Intent[] started = new Intent[1];
        until(() -> {
            // Each getNextStartedActivity call removes the intent from Robolectric's queue, so
            // implicit intents skipped here are gone for later calls too.
            do {
                started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            } while (started[0] != null && started[0].getComponent() == null);
            return started[0] != null;
        });
        assertNotNull("no screen was started", started[0]);
        try {
            Class<T> screen = (Class<T>) Class.forName(started[0].getComponent().getClassName());
            // As on Android, a screen that finishes in onCreate (passing on to another) is not started or resumed.
            ActivityController<T> controller = Robolectric.buildActivity(screen, started[0]).create();
            // The full chain follows the platform order, and visible attaches the window, so the
            // returned screen's views can be found and clicked.
            return controller.get().isFinishing() ? controller.get()
                    : controller.start().postCreate(null).resume().visible().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The fragment of this type that a screen holds, such as one of the main screen's pages.
     */
    public static <T extends Fragment> T page(FragmentActivity screen, Class<T> type) {
        // Only fragments added directly to the screen's support manager are searched, and get
        // throws NoSuchElementException when none matches.
        return type.cast(screen.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /**
     * Waits for the app to start a service of this type and brings it up with that intent (created, then started), as
     * Android would; services of other types started before it are passed over.
     */
    public static <T extends Service> T service(Class<T> type) {
        Intent[] started = new Intent[1];
        until(() -> {
            do {
                started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            } while (started[0] != null && !type.getName().equals(started[0].getComponent().getClassName()));
            return started[0] != null;
        });
        assertNotNull("no " + type.getSimpleName() + " was started", started[0]);
        return Robolectric.buildService(type, started[0]).create().startCommand(0, 1).get();
    }

    /**
     * Runs the action (turning the main looper after it) and returns the status the app asked System.exit for, or null;
     * the exit itself is stopped, so the test's JVM lives on.
     */
    @SuppressWarnings("removal")
    public static Integer exitStatus(Runnable action) {
        Integer[] status = new Integer[1];
        SecurityManager old = System.getSecurityManager();
        // The manager allows every permission check, so only System.exit is affected: checkExit
        // records the status and throws a SecurityException, which unwinds out of the exit call
        // instead of ending the JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkPermission(java.security.Permission perm, Object context) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit " + code);
            }
        });
        try {
            action.run();
            // Idling inside the try also catches exits that the app posts to the main looper
            // rather than calling directly.
            shadowOf(Looper.getMainLooper()).idle();
        } catch (RuntimeException e) {
            // Once an exit has been recorded, any runtime exception, most often the
            // SecurityException above, is taken as its unwinding and swallowed; with no exit it is
            // a real failure and is rethrown.
            if (status[0] == null) {
                throw e;
            }
        } finally {
            // Restoring in finally keeps the permissive manager from reaching later tests.
            System.setSecurityManager(old);
        }
        return status[0];
    }

    /** The texts a person sees on the screen, in order. */
    public static String shown(Activity activity) {
        StringBuilder out = new StringBuilder();
        // The walk is depth-first from the decor view, and each visible TextView adds its text as
        // [text] followed by a space; e.g. a title Tasks over an empty field hinted Search gives
        // "[Tasks] [Search] ".
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    /**
     * Clicks what a person would tap to hit this text: the visible view showing exactly it (the first, in screen order),
     * or its nearest clickable parent; waits for it to be shown.
     */
    public static void click(Activity activity, String text) {
        View[] view = new View[1];
        // The whole text must match, not a part of it, and hints never match; the lookup is
        // retried on every pass of until for up to 20 seconds.
        if (!until(() -> (view[0] = find(activity.getWindow().getDecorView(), text)) != null)) {
            throw new AssertionError("not shown: " + text + " in " + shown(activity));
        }
        // Climbing stops at the first clickable ancestor, or at the top view, whose parent is the
        // window root rather than a View.
        while (!view[0].isClickable() && view[0].getParent() instanceof View) {
            view[0] = (View) view[0].getParent();
        }
        view[0].performClick();
    }

    private static View find(View view, String text) {
        // A hidden or gone view cuts off its whole subtree, even when its children are marked
        // visible.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the last toast the app showed (utilcode's toasts carry it in their own view), or null. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // String.valueOf turns a missing shadow text into the four letters null, so the result
        // starts with them when only the custom view holds text.
        StringBuilder out = new StringBuilder(String.valueOf(ShadowToast.getTextOfLatestToast()));
        if (toast.getView() != null) {
            collect(toast.getView(), out);
        }
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Empty text falls back to the hint, so empty input fields still show what they ask
            // for.
            CharSequence s = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (s != null && s.length() > 0) {
                out.append('[').append(s).append("] ");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
