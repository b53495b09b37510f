/*
 * Has no state; each call builds its own DecimalFormat, whose decimal separator follows the
 * device's default locale.
 */
package com.cylero.news.ui.moretype;

import java.text.DecimalFormat;

/** Formats the prices that the SKU dialogs show. */
public class NumberUtils {

    /** Two decimals at most, trailing zeros dropped: 12.5 -> "12.5", 12.0 -> "12". */
    public static String formatNumber(double number) {
        return new DecimalFormat("0.##").format(number);
    }
}
