/*
 * Stores and reads strings in a private file that is opened from the application context on every
 * call, so no activity Context is needed.
 */
package com.cylero.news.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.cylero.news.app.Myappliaction;

/**
 * The login token and session, kept in their own SharedPreferences file of the application.
 */
public class SharePreferenceUtils {

    private static final String FILE_NAME = "share_data";

    private SharePreferenceUtils() {
    }

    private static SharedPreferences prefs() {
        return Myappliaction.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void saveString(String key, String value) {
        // apply saves in the background, and a getString straight after still returns the new
        // value.
        prefs().edit().putString(key, value).apply();
    }

    /** The stored text, or "" when none is stored. */
    public static String getString(String key) {
        return prefs().getString(key, "");
    }
}
