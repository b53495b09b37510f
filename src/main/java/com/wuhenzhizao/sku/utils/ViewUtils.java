/*
 * Hands out a fresh view id from View.generateViewId, for views that are built in code.
 */
package com.wuhenzhizao.sku.utils;

import android.view.View;

/**
 * View helpers.
 */
public class ViewUtils {

    /**
     * A view id that no other generated id and no aapt id uses.
     */
    public static int generateViewId() {
        return View.generateViewId();
    }
}
