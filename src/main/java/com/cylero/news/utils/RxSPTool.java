/*
 * Reads and writes single values in one private preferences file, reopened through prefs on every
 * call. Callers can pass any Context, and no setup or call order is needed.
 */
package com.cylero.news.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings kept in the app's "config" SharedPreferences file: strings (default "") and booleans
 * (default false).
 */
public class RxSPTool {

    /**
     * The string and boolean helpers share this file with Uuid's stored device id, so keys must
     * not clash across them.
     */
    private static final String FILE_NAME = "config";

    private RxSPTool() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        // apply writes to disk in the background, but a read straight after still sees the new
        // value.
        prefs(context).edit().putString(key, value).apply();
    }

    /** The stored text, or "" when none is stored. */
    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    /** The stored text, or "" when none is stored. */
    public static String getContent(Context context, String key) {
        return getString(context, key);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /** The stored flag, or false when none is stored. */
    public static boolean getBoolean(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }
}
