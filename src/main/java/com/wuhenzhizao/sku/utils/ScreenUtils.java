/*
 * Converts dp to whole pixels with the display density, rounding to the nearest pixel: 10dp at
 * density 2.75 gives 27.5, which rounds to 28.
 */
package com.wuhenzhizao.sku.utils;

import android.content.Context;

/**
 * Screen unit conversions.
 */
public class ScreenUtils {

    /**
     * dp to whole pixels, rounded.
     */
    public static int dp2PxInt(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
