/*
 * Static helpers that reach resources and toasts through the application context, so they work
 * without an activity. isFastClick keeps the last accepted tap's time and application in plain
 * static fields, shared by every caller in the process and read without locking.
 */
package com.cylero.news.utils;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.core.content.ContextCompat;

import com.cylero.news.app.Myappliaction;
import com.hjq.toast.ToastUtils;

/**
 * Helpers on the application's context: toasts, resources, delayed tasks on the main thread and a
 * guard against double taps.
 */
public class UIUtils {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    /** Taps closer together than this count as one. */
    private static final long FAST_CLICK_MS = 800;
    /**
     * Starting one window back makes the first tap count as slow even while elapsedRealtime is
     * still under 800.
     */
    private static long lastClickTime = -FAST_CLICK_MS;
    /** The application the last tap was made in. */
    private static Context lastClickApp;

    private UIUtils() {
    }

    public static Context getContext() {
        return Myappliaction.getContext();
    }

    public static Resources getResource() {
        return getContext().getResources();
    }

    public static String getString(int id) {
        return getResource().getString(id);
    }

    public static int getColor(int id) {
        return ContextCompat.getColor(getContext(), id);
    }

    public static void showToast(String text) {
        ToastUtils.show(text);
    }

    /** Tells the user that something failed, e.g. a payment; shown as a toast. */
    public static void showNetError(Context context, String text) {
        ToastUtils.show(text);
    }

    /** Runs the task on the main thread after the delay. */
    public static void postTaskDelay(Runnable task, long delayMillis) {
        // The handler is tied to the main looper, so the task runs there whichever thread posts
        // it. Nothing removes it, so it still runs after the screen that posted it has gone.
        HANDLER.postDelayed(task, delayMillis);
    }

    /** True when this tap follows the previous one too quickly, so it should be ignored. */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        // Only a tap of this same run of the app counts (a test host starts a new one, with a new clock).
        boolean fast = lastClickApp == getContext() && now - lastClickTime < FAST_CLICK_MS;
        // Only an accepted tap moves the window start. With taps at 0, 500 and 1000 ms, the first
        // is accepted, the second rejected, and the third accepted because 1000 - 0 >= 800.
        if (!fast) {
            lastClickTime = now;
            lastClickApp = getContext();
        }
        return fast;
    }
}
