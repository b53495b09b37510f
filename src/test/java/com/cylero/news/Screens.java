package com.cylero.news;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/** What a user sees: the visible text of a screen and of the dialog over it. */
public final class Screens {

    private Screens() {
    }

    /** Lets the main looper run its posted and delayed work for this long. */
    public static void wait(int millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ZERO);
    }

    /** Runs the main looper until the condition holds (answers from the backend arrive on other threads). */
    public static void until(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the screen");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Lets the backend answers still on their way arrive and run, so that none is left to reach the next test's main
     * looper (where it would lay out this test's screens with no application).
     */
    public static void settle() {
        okhttp3.Dispatcher calls = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
        do {
            until(() -> calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0);
            wait(0);
        } while (calls.runningCallsCount() > 0 || calls.queuedCallsCount() > 0);
    }

    public static String text(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString().trim();
    }

    /** The showing dialog, or null. */
    public static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    public static String describe(Activity a) {
        StringBuilder sb = new StringBuilder(a.getClass().getName()).append('\n');
        sb.append(text(a.getWindow().getDecorView()));
        Dialog d = dialog();
        if (d != null) {
            sb.append("\n[dialog]\n").append(text(d.getWindow().getDecorView()));
        }
        return sb.toString();
    }

    /** The first TextView under root that shows exactly this text, or null. */
    public static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view that shows this text, or its nearest clickable parent; null when none shows it. */
    public static View tappable(View root, String text) {
        View v = find(root, text);
        while (v != null && !v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        return v;
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                sb.append(t).append('\n');
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), sb);
            }
        }
    }

    /** The screen of the home menu entry with this name (a row of the backend's menus), opened as the menu opens it. */
    public static Activity fromMenu(backend.Backend backend, Activity home, String name) {
        for (com.google.gson.JsonElement e : backend.table("menus")) {
            com.google.gson.JsonObject m = e.getAsJsonObject();
            if (name.equals(m.get("gnmc").getAsString())) {
                com.menu.StartWindow.getMenuName(m.get("gnid").getAsString(), m.get("menu_url").getAsString(), home);
                android.content.Intent next = Shadows.shadowOf(home).getNextStartedActivity();
                try {
                    return org.robolectric.Robolectric.buildActivity(
                            Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                } catch (ClassNotFoundException ex) {
                    throw new AssertionError(ex);
                }
            }
        }
        throw new AssertionError("no menu entry " + name);
    }
}
