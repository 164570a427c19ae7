/*
 * Boots the app from the splash against a freshly started backend and waits for the screen that
 * follows to be laid out. It prints that screen's class and visible texts, then renders its decor
 * view into a PNG.
 */
package com.norvavel.develop;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.norvavel.develop.logic.view.users.SplashActivity;

import java.io.FileOutputStream;

import backend.TransportBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as its users do, in its host here: the backend stand-in, then ThisApplication and SplashActivity, run on
 * to the screen the splash leads to. Prints what that screen shows and saves it as target/start.png.
 * Run: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void run() throws Exception {
        TransportBackend backend = AppRun.backend();
        try {
            Robolectric.buildActivity(SplashActivity.class).setup();
            Activity screen = AppRun.next();
            // A width above 0 means the decor has been laid out; createBitmap throws
            // IllegalArgumentException on a zero size, so drawing has to wait for this.
            AppRun.until(() -> false == screen.isFinishing() && screen.getWindow().getDecorView().getWidth() > 0);
            System.out.println("Screen: " + screen.getClass().getSimpleName());
            System.out.println("Shows: " + AppRun.shown(screen));
            View decor = screen.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                // PNG is lossless, so the encoder ignores the quality of 100; the NATIVE graphics
                // mode is what makes the canvas hold real pixels.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: target/start.png");
        } finally {
            // The backend is stopped in finally, so its port is free for the next test even when a
            // step fails.
            backend.stop();
        }
    }
}
