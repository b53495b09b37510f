/*
 * Writes string values into the private SharedPreferences file base_library_sp of the running app,
 * which it reaches through Utils.getApp(). apply() stores each value in the background without
 * waiting.
 */
package com.wuhenzhizao.sku.utils;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * Key-value store of this module, kept in its own SharedPreferences file of the running app.
 */
public class BaseLibrarySharepreferenceUtils {

    private static final String FILE_NAME = "base_library_sp";

    public static void saveString(String key, String value) {
        Utils.getApp().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                .edit()
                .putString(key, value)
                .apply();
    }
}
