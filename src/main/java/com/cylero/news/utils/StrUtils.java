/*
 * Static helpers for the screens. The session lookup parses the stored login answer as JSON on
 * each call, and text checks treat "null" as blank. Money and percent values go through BigDecimal
 * with half-up rounding. Every date helper starts from the device clock and formats through the
 * one yyyy-MM-dd pattern, while the dialog, list and keyboard helpers act on views.
 */
package com.cylero.news.utils;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.cylero.news.app.Myappliaction;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Text helpers: the signed-in user's session fields, blank checks, money and percent formats,
 * URL encoding of form values, and the date strings (yyyy-MM-dd) the query screens send.
 */
public class StrUtils {

    /**
     * The same pattern is used for parsing and formatting, so BiJiaoRiQi compares exactly the
     * strings the other date helpers return.
     */
    private static final String DATE_PATTERN = "yyyy-MM-dd";

    private StrUtils() {
    }

    /**
     * One field of the signed-in user's session (row 0 of "session" in the stored login answer),
     * e.g. DWDM, XM, BRAND, YHZ; "" when there is no session or no such field.
     */
    public static String getUserDataXX(String key, Context context) {
        // A field initializer of an activity (BaobeiProductListActivity's mAgentcode) runs before the
        // activity is attached, while its base context is still null: read through the application.
        if (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() == null) {
            context = Myappliaction.getContext();
        }
        // Reached when a null context was passed or the application context is also null; the
        // caller gets "" instead of a crash.
        if (context == null) {
            return "";
        }
        String userData = new TusSharedPreference(context).getUserData();
        if (TextUtils.isEmpty(userData)) {
            return "";
        }
        try {
            // getJSONArray throws when "session" is missing or is not an array; the catch below
            // turns that, and malformed JSON, into "".
            JSONArray session = new JSONObject(userData).getJSONArray("session");
            if (session.length() == 0) {
                return "";
            }
            // Only the first row is read even when the session holds more, and optString gives ""
            // for a missing field.
            return session.getJSONObject(0).optString(key, "");
        } catch (Exception e) {
            return "";
        }
    }

    /** True for null, blank text and the text "null". */
    public static boolean isString(String str) {
        // The text is trimmed before the "null" check, so " null " also counts as blank.
        return str == null || str.trim().isEmpty() || "null".equals(str.trim());
    }

    /** The text, or the default when the text is blank (see isString). */
    public static String setString(String str, String def) {
        return isString(str) ? def : str;
    }

    /** A money amount with two decimals, e.g. "12.5" gives "12.50"; blank or not a number gives "0.00". */
    public static String Format(String amount) {
        if (isString(amount)) {
            return "0.00";
        }
        try {
            // Building from the text avoids double error: "2.675" rounds half-up to "2.68", where
            // a double would give 2.67. toPlainString keeps large amounts out of exponent form.
            return new BigDecimal(amount.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            // Text with a unit or thousands separator, such as "1,000", is not a number here and
            // also gives "0.00".
            return "0.00";
        }
    }

    /** The amount with two decimals, as Format. */
    public static String gs_Float(String amount) {
        return Format(amount);
    }

    /** A ratio as a percentage with two decimals, e.g. 0.2 gives "20.00%". */
    public static String BFB(Double ratio) {
        // new BigDecimal throws on NaN and infinite doubles, so those values stop here as "0.00%".
        if (ratio == null || ratio.isNaN() || ratio.isInfinite()) {
            return "0.00%";
        }
        return new BigDecimal(ratio * 100).setScale(2, RoundingMode.HALF_UP).toPlainString() + "%";
    }

    /** The text URL-encoded once (UTF-8); null gives "". */
    public static String textToUrlCode_one(String text) {
        if (text == null) {
            return "";
        }
        try {
            // A space becomes "+" and other characters become percent-escaped UTF-8 bytes, e.g. "a
            // b" gives "a+b".
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    /** The text URL-encoded twice (UTF-8); null gives "". */
    public static String textToUrlCode(String text) {
        // The second pass escapes the first pass's output, e.g. a space gives "+" and then "%2B",
        // so getting the text back takes two decodes.
        return textToUrlCode_one(textToUrlCode_one(text));
    }

    /** 11 digits starting with 1, a mainland mobile number. */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && mobile.matches("1\\d{10}");
    }

    /** The number with its middle four digits hidden, e.g. "13812345678" gives "138****5678". */
    public static String hideMobilePhone4(String mobile) {
        // Any other length, null included, is returned unmasked.
        if (mobile == null || mobile.length() != 11) {
            return mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }

    /** The items joined by commas, e.g. [1, 2] gives "1,2". */
    public static String pinjie(List<String> list) {
        return list == null ? "" : TextUtils.join(",", list);
    }

    /** The ids joined by commas, in list order. */
    public static String getMoreId(List<String> list) {
        return pinjie(list);
    }

    /** True when the start date (yyyy-MM-dd) lies after the end date. */
    public static boolean BiJiaoRiQi(String start, String end) {
        // A new formatter is made on each call because SimpleDateFormat keeps mutable state. It is
        // lenient by default, so a day past the month's end rolls into the next month instead of
        // failing to parse.
        SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN, Locale.CHINA);
        try {
            Date startDate = format.parse(start);
            Date endDate = format.parse(end);
            return startDate.after(endDate);
        } catch (ParseException | NullPointerException e) {
            // Equal dates, unparsable text and null all give false, the same answer as a correct
            // order.
            return false;
        }
    }

    /** Today moved by the given number of days, e.g. -1 gives yesterday. */
    public static String getDateDay(int days) {
        Calendar calendar = Calendar.getInstance();
        // add rolls across month and year ends, e.g. -1 on the first of a month gives the previous
        // month's last day.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return format(calendar);
    }

    /** The first day of the current month. */
    public static String getMonthFirstDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return format(calendar);
    }

    /** The last day of the current month. */
    public static String getMonthLastDay() {
        Calendar calendar = Calendar.getInstance();
        // getActualMaximum follows the month's real length, leap years included, so February gives
        // 28 or 29.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return format(calendar);
    }

    /** Last month: "F" gives its first day, anything else its last day. */
    public static String getDateMo(String which) {
        Calendar calendar = Calendar.getInstance();
        // Setting day 1 first serves as the answer for "F". It also means stepping back a month
        // always lands on the previous month's first day, across year ends included: January goes
        // to December of the year before.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, -1);
        if (!"F".equals(which)) {
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        }
        return format(calendar);
    }

    /** The first day of a month (month 1 to 12). */
    public static String getFirstDayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Calendar months start at 0, hence month - 1. Being lenient, it rolls month 13 into
        // January of the next year.
        calendar.set(year, month - 1, 1);
        return format(calendar);
    }

    /** The last day of a month (month 1 to 12). */
    public static String getLastDayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        // The month must be set before getActualMaximum is read, so the maximum is the chosen
        // month's and not today's.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return format(calendar);
    }

    /** 1 January of this year moved by the given number of years. */
    public static String getCurrYearFirst(int years) {
        return (Calendar.getInstance().get(Calendar.YEAR) + years) + "-01-01";
    }

    /** 31 December of this year moved by the given number of years. */
    public static String getCurrYearLast(int years) {
        return (Calendar.getInstance().get(Calendar.YEAR) + years) + "-12-31";
    }

    private static String format(Calendar calendar) {
        return new SimpleDateFormat(DATE_PATTERN, Locale.CHINA).format(calendar.getTime());
    }

    /** A waiting dialog with the message, not yet shown and not cancelable. */
    public static Dialog doingDialog(Context context, String message) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        // The back key cannot close it, and it is returned unshown, so the caller must both show
        // and dismiss it.
        dialog.setCancelable(false);
        return dialog;
    }

    /** Shows the message in a dialog that closes itself after the given milliseconds. */
    public static Dialog doingDialog(Context context, String message, int millis) {
        Dialog dialog = doingDialog(context, message);
        dialog.show();
        // The dismiss is posted to the main looper whatever thread called. The isShowing check
        // skips a dialog already closed by other code.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }, millis);
        return dialog;
    }

    /** Sizes a list inside a scroll view to the height of all its rows. */
    public static void setListViewHeight(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        // The row width limit is the list's current width, so this should run once the list has
        // been laid out.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.AT_MOST);
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            item.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between rows, so n rows add n - 1 dividers: 3 rows of 100 px with 2 px
        // dividers give 304. The max keeps an empty list at 0.
        params.height = totalHeight + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
        listView.setLayoutParams(params);
    }

    /** Hides the soft keyboard shown for the view. */
    public static void hideSoftKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
