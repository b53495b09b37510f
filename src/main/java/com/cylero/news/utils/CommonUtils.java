/*
 * Static helpers that turn stored session settings into what the ordering screens show; the
 * private constructor means no instances are made. Every price text goes through priceRight, so it
 * depends on the LS.QXSH value saved for the user. Quantities are parsed into BigDecimal by parse
 * and printed by plain, so decimal counts add and compare exactly. The only mutable state is
 * lastClickTime, which every caller of isFastDoubleClick shares. The other methods are independent
 * conversions of their arguments and need no call order.
 */
package com.cylero.news.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cylero.news.app.Myappliaction;
import com.cylero.news.model.bean.ShopBean;
import com.cylero.news.ui.activity.ProductDetailNewActivity;
import com.example.iDengBao.PlaceOrder.R;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.wuhenzhizao.sku.bean.DingzhiTypeProductModel;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.Charset;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Helpers shared by the ordering screens: prices as the user's price right allows, quantities,
 * sizes, the remark settings of the session, dates, permissions and small view measures.
 */
public class CommonUtils {

    /** Price right "LS.QXSH" of the user: sees the purchase price. */
    private static final String PRICE_PURCHASE = "进货价";
    /** Price right: sees the suggested retail price only. */
    private static final String PRICE_RETAIL = "建议零售价";
    /** Price right: sees no price. */
    private static final String PRICE_NONE = "不能看";
    /**
     * Shown in place of any amount to users whose right is PRICE_NONE; the price helpers put ¥ in
     * front of it, and getJingdingPriceShowStr returns it bare.
     */
    private static final String HIDDEN_PRICE = "***";

    /**
     * Window, in elapsed-realtime milliseconds, within which a second tap counts as too fast.
     */
    private static final long DOUBLE_CLICK_MS = 500;
    /**
     * Starting at minus the window means the very first tap is never rejected, even at time 0. The
     * field is shared by every screen, so a tap on one button also blocks a tap on another within
     * the window.
     */
    private static long lastClickTime = -DOUBLE_CLICK_MS;

    private CommonUtils() {
    }

    // ---------------------------------------------------------------- session

    /** The signed-in agent's code (DWDM). */
    public static String getLocalAgentCode() {
        // Read through the application context, so it can be called without a screen.
        return StrUtils.getUserDataXX("DWDM", Myappliaction.getContext());
    }

    /** The hint of the order line remark, set for the brand in the session (LS.MEMO); may be "". */
    public static String getLSMemoBeizhu() {
        return StrUtils.getUserDataXX("LS.MEMO", Myappliaction.getContext());
    }

    /** The longest remark the brand allows, as a number text (LS.MEMO_LENGTH); "" for no limit. */
    public static String getLSMemoBeizhuLengthSize() {
        String size = StrUtils.getUserDataXX("LS.MEMO_LENGTH", Myappliaction.getContext());
        // Only an all-digit text counts as a limit: "200" is kept, while "-1", "20 " or "" all
        // become "", which means no limit.
        return size.matches("\\d+") ? size : "";
    }

    // ---------------------------------------------------------------- prices

    private static String priceRight(Context context) {
        // Any value other than PRICE_RETAIL and PRICE_NONE, including an unset one, falls through
        // to the purchase-price branch of getCommonPriceStr.
        return RxSPTool.getString(context, "LS.QXSH");
    }

    /**
     * The price to show as the user's price right allows: the purchase price, the suggested retail
     * price, or "***". The price and retail price may be numbers or number texts.
     */
    public static String getCommonPriceStr(Context context, Object price, Object retailPrice) {
        // The shorter overloads pass null views, and the full version skips null views.
        return getCommonPriceStr(context, price, retailPrice, null, null);
    }

    /** As getCommonPriceStr; the struck-through original price view is hidden. */
    public static String getCommonPriceStr(Context context, Object price, Object retailPrice, TextView tvYuanjia) {
        return getCommonPriceStr(context, price, retailPrice, tvYuanjia, null);
    }

    /**
     * As getCommonPriceStr; also hides the original price view and shows the suggested retail
     * price in tvLingshou, "(建议零售价:x)", only to users who see the purchase price.
     */
    public static String getCommonPriceStr(Context context, Object price, Object retailPrice,
                                           TextView tvYuanjia, TextView tvLingshou) {
        String right = priceRight(context);
        // The original-price view is hidden whatever the right.
        if (tvYuanjia != null) {
            tvYuanjia.setVisibility(View.GONE);
        }
        if (tvLingshou != null) {
            // The retail line is shown for every right except the two restricted ones, so it also
            // shows for an unset right. Its text is set even when the view stays hidden.
            boolean showRetail = !PRICE_RETAIL.equals(right) && !PRICE_NONE.equals(right);
            tvLingshou.setVisibility(showRetail ? View.VISIBLE : View.GONE);
            tvLingshou.setText("(建议零售价:" + StrUtils.Format(String.valueOf(retailPrice)) + ")");
        }
        // The right is checked from most to least restrictive: PRICE_NONE masks everything,
        // PRICE_RETAIL swaps in the retail price, and anything else gets the purchase price. For
        // example, right 建议零售价 with price 80 and retail 120 returns "¥" plus StrUtils.Format of
        // "120".
        if (PRICE_NONE.equals(right)) {
            return "¥" + HIDDEN_PRICE;
        }
        if (PRICE_RETAIL.equals(right)) {
            return "¥" + StrUtils.Format(String.valueOf(retailPrice));
        }
        return "¥" + StrUtils.Format(String.valueOf(price));
    }

    /** An amount of the account, or "***" for a user who may see no price. */
    public static String getJingdingPriceShowStr(Context context, String amount) {
        if (PRICE_NONE.equals(priceRight(context))) {
            return HIDDEN_PRICE;
        }
        return amount;
    }

    /** Two decimals, e.g. 64.5f gives "64.50". */
    public static String saveTwoWeiXiaoshu(float value) {
        // Float.toString gives the shortest decimal that identifies the float, so rounding starts
        // from the digits the user sees. Building the BigDecimal from the float itself would round
        // its exact binary value, which can sit just below a half and round down.
        return new BigDecimal(Float.toString(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Two decimals, e.g. 20.0 gives "20.00". */
    public static String saveTwoNumberStr(double value) {
        // Doubles take the same string route, and toPlainString keeps large values out of exponent
        // form.
        return new BigDecimal(Double.toString(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    // ---------------------------------------------------------------- quantities

    /** The quantity plus one, keeping its decimals, e.g. "2.5" gives "3.5". */
    public static String getCommonAddString(String quantity) {
        // A blank or non-numeric quantity restarts at "1" instead of failing.
        BigDecimal value = parse(quantity);
        // plain strips trailing zeros, so "2.50" gives "3.5" and "2.0" gives "3". Because it uses
        // toPlainString, "9" plus one prints as "10" and not "1E+1".
        return value == null ? "1" : plain(value.add(BigDecimal.ONE));
    }

    /** The quantity minus one, never below one; e.g. "3" gives "2" and "1" stays "1". */
    public static String getCommonJianString(String quantity) {
        BigDecimal value = parse(quantity);
        if (value == null) {
            return "1";
        }
        BigDecimal less = value.subtract(BigDecimal.ONE);
        // Any result below one is lifted to "1"; for example, "1.5" minus one is 0.5, which gives
        // "1".
        return less.compareTo(BigDecimal.ONE) < 0 ? "1" : plain(less);
    }

    /**
     * Keeps a quantity box to what the brand allows: whole numbers, or numbers with at most
     * "decimal_place" decimals when the brand allows decimals ("isdecimal" is 是). A longer
     * entry is cut back.
     */
    public static void setEditTextStr(EditText editText, String text) {
        Context context = editText.getContext();
        // Any value of isdecimal other than 是 means whole numbers only.
        boolean decimals = "是".equals(RxSPTool.getString(context, "isdecimal"));
        String allowed = text;
        if (decimals) {
            // Two places are used unless decimal_place holds a parseable integer.
            int places = 2;
            try {
                places = Integer.parseInt(RxSPTool.getString(context, "decimal_place").trim());
            } catch (NumberFormatException ignored) {
            }
            int dot = text.indexOf('.');
            // Only the digits after the dot are counted. With places 2, "3.1415" has its dot at
            // index 1 and four digits after it, so the text is cut to substring(0, 4), which is
            // "3.14". With places 0 the dot itself is dropped, so "3.5" becomes "3".
            if (dot >= 0 && text.length() - dot - 1 > places) {
                allowed = text.substring(0, places == 0 ? dot : dot + 1 + places);
            }
        } else {
            int dot = text.indexOf('.');
            if (dot >= 0) {
                // Whole-number mode drops the dot and everything after it, so "12.7" becomes "12".
                allowed = text.substring(0, dot);
            }
        }
        // setText fires the box's text watchers again, so the text is written only when it
        // differs; the next pass finds it equal and stops. The cursor is then moved to the end
        // because setText resets the selection.
        if (!allowed.equals(editText.getText().toString().trim())) {
            editText.setText(allowed);
            editText.setSelection(editText.getText().length());
        }
    }

    /** True when the quantity is a whole multiple of the pack size, e.g. 24 for 12 but not 20. */
    public static boolean isZhengxiangInputCorrect(String quantity, String packSize) {
        BigDecimal value = parse(quantity);
        BigDecimal pack = parse(packSize);
        // A missing or non-numeric quantity fails. A missing, zero or negative pack size imposes
        // no rule, and excluding zero also keeps remainder from dividing by zero.
        if (value == null) {
            return false;
        }
        if (pack == null || pack.signum() <= 0) {
            return true;
        }
        // remainder works on decimals too: 2.5 with pack 0.5 leaves 0 and passes, while 20 with
        // pack 12 leaves 8 and fails.
        return value.remainder(pack).signum() == 0;
    }

    private static BigDecimal parse(String text) {
        // Null, blank or unparseable text gives null, and surrounding spaces are trimmed before
        // parsing.
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String plain(BigDecimal value) {
        return value.stripTrailingZeros().toPlainString();
    }

    // ---------------------------------------------------------------- texts

    /** The size of a cart line, its length, width and thickness joined by "*", e.g. "2100*900*40". */
    public static String getShoppingChicunPinjieString(ShopBean item) {
        return joinSize(item.getProduct_size(), item.getProduct_width(), item.getProduct_thickness());
    }

    /** The size of an order line (product_size, product_width, product_thickness), as above. */
    public static String getShoppingChicunPinjieString(Map<String, String> item) {
        return joinSize(item.get("product_size"), item.get("product_width"), item.get("product_thickness"));
    }

    /** Each measure once: product_size may already hold the measures after it ("L* W" or "L*W*H", as the custom-size
     *  dialog stores it), and then the width and thickness it holds are not added again. */
    private static String joinSize(String... parts) {
        List<String> kept = new ArrayList<>();
        for (int i = 0; i < parts.length; i++) {
            String part = parts[i];
            // A part is taken only while kept holds no more entries than its index, so measures
            // already split out of product_size are not added again, and a "0" part is skipped.
            // For example, size "2100*900", width "900" and thickness "40": i=0 adds 2100 and 900,
            // i=1 is skipped because kept already holds 2, and i=2 adds 40, giving "2100*900*40".
            if (!StrUtils.isString(part) && !"0".equals(part.trim()) && kept.size() <= i) {
                for (String measure : part.split("\\*")) {
                    // Each piece is trimmed, so "L* W" yields W without the space.
                    kept.add(measure.trim());
                }
            }
        }
        return TextUtils.join("*", kept);
    }

    /** The codes joined by commas, as the server takes a list. */
    public static String getListPinjieForService(List<String> list) {
        // A null list gives "", and an empty list also joins to "".
        return list == null ? "" : TextUtils.join(",", list);
    }

    /** The "reason" of a failure answer ({"result":..,"reason":..}), or the answer itself. */
    public static String getFaidReason(String body) {
        if (body == null) {
            return "";
        }
        try {
            // optString falls back to the whole body when there is no reason key, and a body that
            // is not a JSON object throws and is returned unchanged.
            return new JSONObject(body).optString("reason", body);
        } catch (Exception e) {
            return body;
        }
    }

    /** The field's text, or "" when it is missing or null. */
    public static String getNotNullString(JSONObject object, String key) {
        // The isNull check is needed because optString renders a JSON null as the text "null", not
        // as the fallback.
        if (object == null || !object.has(key) || object.isNull(key)) {
            return "";
        }
        return object.optString(key, "");
    }

    /** The number with its middle four digits hidden, e.g. "138****5678". */
    public static String hideMobilePhone4(String mobile) {
        return StrUtils.hideMobilePhone4(mobile);
    }

    /** The text with its first letter in upper case. */
    public static String upperFirstLetter(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        // Locale.ROOT keeps the upper-casing the same whatever the device language; a Turkish
        // locale, for example, would turn i into a dotted capital.
        return text.substring(0, 1).toUpperCase(Locale.ROOT) + text.substring(1);
    }

    /** GB2312 codes (area * 100 + position) where each pinyin initial starts. */
    private static final int[] PINYIN_STARTS = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106,
            3212, 3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    private static final char[] PINYIN_LETTERS = {'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'l', 'm',
            'n', 'o', 'p', 'q', 'r', 's', 't', 'w', 'x', 'y', 'z'};

    /**
     * The pinyin initial of the name's first character (lower case), from its GB2312 code; a
     * Latin letter gives itself and anything else "#".
     */
    public static String getPYFirstLetter(String name) {
        if (TextUtils.isEmpty(name)) {
            return "#";
        }
        // Only the first character counts, and Latin letters are returned in lower case without
        // the table lookup.
        char first = name.charAt(0);
        if ((first >= 'a' && first <= 'z') || (first >= 'A' && first <= 'Z')) {
            return String.valueOf(Character.toLowerCase(first));
        }
        // A character GB2312 cannot map, and any ASCII digit or sign, encodes to a single byte, so
        // both give "#".
        byte[] bytes = String.valueOf(first).getBytes(Charset.forName("GB2312"));
        if (bytes.length != 2) {
            return "#";
        }
        int code = ((bytes[0] & 0xff) - 160) * 100 + ((bytes[1] & 0xff) - 160);
        // PINYIN_STARTS holds one more entry than PINYIN_LETTERS, so reading index i + 1 stays in
        // range. Each letter owns the codes from its start up to the next start. A code below the
        // first start, or at or past the last, falls through to "#".
        for (int i = 0; i < PINYIN_LETTERS.length; i++) {
            if (code >= PINYIN_STARTS[i] && code < PINYIN_STARTS[i + 1]) {
                return String.valueOf(PINYIN_LETTERS[i]);
            }
        }
        return "#";
    }

    /** The src of every img tag of the html, in order. */
    public static List<String> getMatchingImageSrc(String html) {
        List<String> list = new ArrayList<>();
        if (html == null) {
            return list;
        }
        // The lazy [^>]* keeps a match inside one tag, and the src value must be quoted with ' or
        // ", so unquoted values are not found. Tag and attribute names match in any case; for
        // example, <IMG alt='a' SRC="x.png"> gives x.png.
        Matcher img = Pattern.compile("<img[^>]*?src\\s*=\\s*['\"]([^'\"]+)['\"]", Pattern.CASE_INSENSITIVE)
                .matcher(html);
        while (img.find()) {
            list.add(img.group(1));
        }
        return list;
    }

    /** True for the address of a video file (mp4, 3gp, mov, avi, flv, mkv, m3u8). */
    public static boolean getItemTypeIsVideo(String url) {
        if (url == null) {
            return false;
        }
        String path = url.toLowerCase(Locale.ROOT);
        // The query is cut off before the ending is checked, and the lower-casing covers
        // upper-case extensions, so "clip.MP4?t=1" counts as a video.
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        return path.endsWith(".mp4") || path.endsWith(".3gp") || path.endsWith(".mov") || path.endsWith(".avi")
                || path.endsWith(".flv") || path.endsWith(".mkv") || path.endsWith(".m3u8");
    }

    /** The first position of the item in the list; 0 when it is not there. */
    public static int getSelectPositonFromList(String item, List<String> list) {
        int index = list == null ? -1 : list.indexOf(item);
        // A missing item and a null list both map to 0, so callers cannot tell them apart from a
        // match at the first position.
        return Math.max(index, 0);
    }

    /** The accessories chosen in the multi-spec dialog, from its JSON list; empty for none. */
    public static List<DingzhiTypeProductModel.DingzhiCanpinFitDataBean.DingzhiCanpinFitDataSonBean>
            getDuoguigeSelectFitList(String json) {
        List<DingzhiTypeProductModel.DingzhiCanpinFitDataBean.DingzhiCanpinFitDataSonBean> list = null;
        // A JSON null, which Gson turns into null, and any parse failure both end as an empty
        // list, so callers never get null.
        if (!StrUtils.isString(json)) {
            try {
                list = JsonUtil.getCommonGson().fromJson(json,
                        new TypeToken<List<DingzhiTypeProductModel.DingzhiCanpinFitDataBean.DingzhiCanpinFitDataSonBean>>() {
                        }.getType());
            } catch (Exception ignored) {
            }
        }
        return list != null ? list : new ArrayList<>();
    }

    // ---------------------------------------------------------------- dates

    /** A date such as "2024-3-5" as "2024-03-05". */
    public static String StringToDate(String date) throws ParseException {
        // SimpleDateFormat is lenient by default, so an out-of-range part rolls over: "2024-13-5"
        // comes back as "2025-01-05". Text that cannot be parsed throws ParseException to the
        // caller.
        Date parsed = new SimpleDateFormat("yyyy-M-d", Locale.CHINA).parse(date);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(parsed);
    }

    /** True when the date (yyyy-MM-dd) lies before today. */
    public static boolean dataIsBelowCurrentData(String date) {
        try {
            Date day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date);
            // Today is cut to midnight in the device's time zone, so a date equal to today is not
            // before it and gives false.
            Calendar today = Calendar.getInstance();
            today.set(Calendar.HOUR_OF_DAY, 0);
            today.set(Calendar.MINUTE, 0);
            today.set(Calendar.SECOND, 0);
            today.set(Calendar.MILLISECOND, 0);
            return day.before(today.getTime());
        } catch (ParseException | NullPointerException e) {
            return false;
        }
    }

    // ---------------------------------------------------------------- screens

    /** Opens a product's detail page. */
    public static void startNewDetailActivity(Context context, String productId) {
        startNewDetailActivity(context, productId, null);
    }

    /** Opens a product's detail page, showing the given price until the details arrive. */
    public static void startNewDetailActivity(Context context, String productId, String price) {
        Intent intent = new Intent(context, ProductDetailNewActivity.class);
        intent.putExtra("product_id", productId);
        // The price extra is added only when a price is given, so the detail page can tell an
        // absent price from any value.
        if (price != null) {
            intent.putExtra("product_price", price);
        }
        // A context that is not an Activity, such as the application context, has no task to start
        // into, so FLAG_ACTIVITY_NEW_TASK is required there.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** True when this tap follows the previous one too quickly, so it should be ignored. */
    public static boolean isFastDoubleClick() {
        // elapsedRealtime is monotonic, so changing the wall clock cannot open or close the
        // window.
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClickTime < DOUBLE_CLICK_MS;
        if (!fast) {
            // Only accepted taps move the mark, so the window counts from the last accepted tap:
            // taps at 0, 300 and 600 ms are accepted, ignored and accepted.
            lastClickTime = now;
        }
        return fast;
    }

    /** The answer of requestCommonPermission. */
    public interface PermissionCallback {
        void onResult(boolean granted);
    }

    /**
     * Asks for the permissions, telling the user the reason first when one of them is not granted
     * yet, and answers whether all of them are granted.
     */
    public static void requestCommonPermission(Context context, String reason, PermissionCallback callback,
                                               String... permissions) {
        for (String permission : permissions) {
            // The reason is shown at most once, and only while some permission is still missing;
            // the request is made either way.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.show(reason);
                break;
            }
        }
        XXPermissions.with(context)
                .permission(permissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> granted, boolean all) {
                        // A partial grant answers nothing here, so the only false answer comes
                        // from onDenied.
                        if (all) {
                            callback.onResult(true);
                        }
                    }

                    @Override
                    public void onDenied(List<String> denied, boolean never) {
                        callback.onResult(false);
                    }
                });
    }

    /** The status bar's height in pixels. */
    public static int getStatusBarHeight(Context context) {
        return systemDimension(context, "status_bar_height");
    }

    /** The navigation bar's height in pixels. */
    public static int getNavigationBarHeight(Context context) {
        return systemDimension(context, "navigation_bar_height");
    }

    private static int systemDimension(Context context, String name) {
        Resources resources = context.getResources();
        // getIdentifier returns 0 when the platform has no such dimension, and the height is then
        // 0.
        int id = resources.getIdentifier(name, "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /** Density-independent pixels in screen pixels. */
    public static float dpToSp(float dp) {
        // Uses the system display metrics rather than a context's; for example, 10 at density 3
        // gives 30 pixels.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                Resources.getSystem().getDisplayMetrics());
    }

    // ---------------------------------------------------------------- repair types

    /** The tag background of a repair type (旧件返还, 旧件换新, 整机维修). */
    public static int getTypeColor(String repairType) {
        // Returns a drawable resource rather than a colour, and any other type, including null,
        // gets the whole-machine background.
        if ("旧件返还".equals(repairType)) {
            return R.drawable.bg_repair_type_return;
        }
        if ("旧件换新".equals(repairType)) {
            return R.drawable.bg_repair_type_renew;
        }
        return R.drawable.bg_repair_type_whole;
    }

    /**
     * Makes the same three-way choice as getTypeColor, but as colour values for BadgeDrawable;
     * unknown or null types get the green.
     */
    private static int typeColor(String repairType) {
        if ("旧件返还".equals(repairType)) {
            return Color.parseColor("#FF9800");
        }
        if ("旧件换新".equals(repairType)) {
            return Color.parseColor("#2196F3");
        }
        return Color.parseColor("#4CAF50");
    }

    /** A badge with the repair status written on the colour of the repair type. */
    public static Drawable getRepairTypeIcon(Context context, String status, String repairType) {
        // A null status is drawn as an empty badge.
        return new BadgeDrawable(context, status == null ? "" : status, typeColor(repairType));
    }

    /** A rounded badge with a short text. */
    private static final class BadgeDrawable extends Drawable {

        private final String text;
        private final Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int width;
        private final int height;

        BadgeDrawable(Context context, String text, int color) {
            this.text = text;
            float density = context.getResources().getDisplayMetrics().density;
            background.setColor(color);
            textPaint.setColor(Color.WHITE);
            // Text size and padding scale with density, so the badge keeps its proportions across
            // screens.
            textPaint.setTextSize(11 * density);
            textPaint.setTextAlign(Paint.Align.CENTER);
            height = (int) (20 * density);
            // The width is the measured text plus 12dp, which leaves 6dp on each side because the
            // text is centred. The height is a fixed 20dp whatever the text.
            width = (int) (textPaint.measureText(text) + 12 * density);
        }

        @Override
        public void draw(Canvas canvas) {
            RectF bounds = new RectF(getBounds());
            // A radius of half the height gives fully round ends.
            float radius = bounds.height() / 2;
            canvas.drawRoundRect(bounds, radius, radius, background);
            // ascent is negative, so subtracting the mean of descent and ascent moves the baseline
            // down until the glyphs are centred; ascent -10 and descent 3 put it 3.5 px below the
            // centre.
            float baseline = bounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
            canvas.drawText(text, bounds.centerX(), baseline, textPaint);
        }

        @Override
        public int getIntrinsicWidth() {
            return width;
        }

        @Override
        public int getIntrinsicHeight() {
            return height;
        }

        @Override
        public void setAlpha(int alpha) {
            background.setAlpha(alpha);
            textPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            background.setColorFilter(colorFilter);
            textPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Translucent because the rounded corners leave transparent pixels.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
