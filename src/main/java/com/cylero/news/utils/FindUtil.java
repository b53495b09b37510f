/*
 * Colours a keyword wherever it occurs in a text by attaching colour spans; the text itself is
 * unchanged.
 */
package com.cylero.news.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/**
 * Marks a search word in a text.
 */
public class FindUtil {

    private FindUtil() {
    }

    /** The text with every occurrence of the keyword in the colour. */
    public static SpannableString findSearch(int color, String text, String keyword) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(keyword)) {
            return spannable;
        }
        // The search resumes after each match, so matches never overlap: "aaa" with keyword "aa"
        // colours only the first two characters.
        int from = text.indexOf(keyword);
        while (from >= 0) {
            // A new span is made for every match because attaching the same span object again
            // would move it rather than add a second one.
            spannable.setSpan(new ForegroundColorSpan(color), from, from + keyword.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            from = text.indexOf(keyword, from + keyword.length());
        }
        return spannable;
    }
}
