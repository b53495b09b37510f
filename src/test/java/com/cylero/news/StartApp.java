/*
 * Launches the app from its splash screen under Robolectric against a started backend and prints
 * the text of the screen that ends up showing. The splash hands over only after a delay, so the
 * clock is moved on first. The backend is stopped in a finally block, so a failed launch still
 * releases it.
 */
package com.cylero.news;

import android.app.Activity;

import com.cylero.news.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import backend.Backend;

/**
 * README's start command: runs the app from SplashActivity in Robolectric, with the backend stand-in started,
 * and prints what the screen shows once the splash has run its delay. Not a test (surefire runs it by name only).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Backend backend = Backend.startForApp();
        try {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // The splash starts its next screen only after a delay, so that time has to pass
            // before asking what it started.
            Screens.wait(5000);
            android.content.Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
            Activity shown = splash;
            // The splash's own screen is described when it is still open or started nothing.
            // Otherwise the started screen is built from the same Intent, so it gets the extras
            // the splash put in.
            if (splash.isFinishing() && next != null) {
                shown = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                Screens.wait(2000);
            }
            System.out.println("=== The screen shows ===\n" + Screens.describe(shown));
        } finally {
            backend.stop();
        }
    }
}
