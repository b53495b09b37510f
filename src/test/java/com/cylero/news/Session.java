/*
 * Writes a logged-in dealer's session straight into the app's preferences and static fields, as
 * the login screen would, using values read from the backend's tables and answers. brand must come
 * first, since it sets the server address that store's requests reach through post. store then
 * logs in and saves the token, the session and the month list. asOfToday shifts dated rows in
 * place so period filters find them, and row is the single-row lookup that brand relies on.
 */
package com.cylero.news;

import android.content.Context;

import com.cylero.news.app.Myappliaction;
import com.cylero.news.app.URLinterface;
import com.cylero.news.utils.JsonUtil;
import com.cylero.news.utils.RxSPTool;
import com.cylero.news.utils.SharePreferenceUtils;
import com.cylero.news.utils.TusSharedPreference;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.wuhenzhizao.sku.utils.BaseLibrarySharepreferenceUtils;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.Backend;

/**
 * The session a password login leaves (LoginActivity), stored directly so that tests of other screens begin behind
 * the licence check: the brand settings the check stores, then what the account login stores, under the same keys.
 * The values come from the backend stand-in: its licence and brand rows and its answers for the test dealer.
 */
public final class Session {

    /** The test dealer's account (stubs/backend/signin.json). */
    public static final String PHONE = "13912345678";
    public static final String PASSWORD = "dealer123";
    /** The phone as the login field shows it (3-4-4). */
    private static final String PHONE_SHOWN = "139 1234 5678";
    /** Init answer fields stored under their own names in RxSPTool. */
    private static final String[] SETTINGS = {"printer_code", "isupdateaddress", "ischannel", "ismultipleaccounts",
            "sshippingaddress", "is_owner", "is_subsidies_type", "isaccounts", "ismultiplecart", "kb_url",
            "isrecommend", "isdecimal", "decimal_place"};

    private Session() {
    }

    /**
     * What LoginActivity.onGetLoginInitSuccess stores before the account login: the dealer's brand settings and
     * server addresses. The licence fields are stored as the licence server gives them (it refuses).
     */
    public static void brand(Backend backend) {
        Context c = RuntimeEnvironment.getApplication();
        // The licence row is the one whose lxfs is the dealer's phone, and its brand column picks
        // the brand row.
        JsonObject init = row(backend, "licences", "lxfs", PHONE);
        JsonObject brand = row(backend, "brands", "brand", init.get("brand").getAsString());
        TusSharedPreference tsp = new TusSharedPreference(c);
        tsp.saveEnd_date(init.get("end_date").getAsString());
        tsp.saveYxts(init.get("yxts").getAsString());
        for (String key : SETTINGS) {
            // A key in the licence row wins over the brand row; a key missing from both is stored
            // as an empty string.
            JsonElement v = init.has(key) ? init.get(key) : brand.get(key);
            RxSPTool.putString(c, key, v == null ? "" : v.getAsString());
        }
        RxSPTool.putString(c, "SERVICE_API_VERSION", brand.get("api_ver").getAsString());
        // The trailing / lets later paths be appended directly, as store does with "login".
        String url = brand.get("brand_url").getAsString() + "/";
        String imageUrl = brand.get("brand_imageurl").getAsString() + "/";
        tsp.setURL(url);
        tsp.setBrandLevel(brand.get("brand_level").getAsString());
        tsp.setImgURL(imageUrl);
        tsp.setBrand_pay(brand.get("brand_pay").getAsString());
        tsp.setBrand_fee(brand.get("brand_fee").getAsString());
        tsp.setPay_type(brand.get("pay_type").getAsString());
        // The static addresses are set too, because store reads URLinterface.getURL() back for its
        // requests.
        URLinterface.setImage_URL(imageUrl);
        URLinterface.setURL(url);
        tsp.saveType(brand.get("brand_chnname").getAsString());
    }

    /** The whole session: the brand, then what LoginActivity.onGetLoginAccountSuccess stores for the test dealer. */
    public static void store(Backend backend) {
        // brand runs first because the login post below goes to the address it sets.
        brand(backend);
        Context c = RuntimeEnvironment.getApplication();
        TusSharedPreference tsp = new TusSharedPreference(c);
        tsp.saveUsernmae(PHONE);
        // The form values are not URL-encoded; the phone and password contain no characters that
        // need it.
        String answer = post(URLinterface.getURL() + "login", "lxfs=" + PHONE + "&password=" + PASSWORD);
        try {
            JSONObject json = new JSONObject(answer);
            // The session array is kept parsed in Myappliaction and, with the token, as text under
            // LOGIN_TOKEN and LOGIN_SESSION in both preference utilities.
            Myappliaction.setUser_date(JsonUtil.getList4JsonStringKey(answer, "session"));
            String token = json.getString("TOKEN");
            String session = json.getJSONArray("session").toString();
            SharePreferenceUtils.saveString("LOGIN_TOKEN", token);
            SharePreferenceUtils.saveString("LOGIN_SESSION", session);
            BaseLibrarySharepreferenceUtils.saveString("LOGIN_TOKEN", token);
            BaseLibrarySharepreferenceUtils.saveString("LOGIN_SESSION", session);
            JSONObject user = json.getJSONArray("session").getJSONObject(0);
            // Stored only when the first session row has this key.
            if (user.has("LS.QXSH")) {
                RxSPTool.putString(c, "LS.QXSH", user.getString("LS.QXSH"));
            }
        } catch (Exception e) {
            // A missing field or an answer that does not parse fails with the answer text in the
            // message.
            throw new IllegalStateException("login answer: " + answer, e);
        }
        tsp.saveUserData(answer);
        // The months list is fetched with an empty form and kept in Myappliaction.
        String months = post(URLinterface.getURL() + "query?proname=MONTHS", "");
        Myappliaction.setTime_date(JsonUtil.getList4JsonStringKey(months, "rows"));
        tsp.saveUsernmae_tt(PHONE_SHOWN);
        tsp.savePassword(PASSWORD);
    }

    /**
     * The seed's dated rows tell of the days up to 2026-12-14: moves their back_date by as many days as today is
     * after that day, so that the screens' periods (the last 30 days, this month, ...) hold the same rows on any day.
     */
    public static void asOfToday(Backend backend, String... tables) {
        java.time.LocalDate seed = java.time.LocalDate.of(2026, 12, 14);
        // This is negative when today is before the seed day, which moves rows back. With today 10
        // days after the seed day, a row dated 3 days before the seed day moves to 3 days before
        // today.
        long days = java.time.temporal.ChronoUnit.DAYS.between(seed, java.time.LocalDate.now());
        for (String table : tables) {
            for (JsonElement e : backend.table(table)) {
                String date = e.getAsJsonObject().get("back_date").getAsString();
                // Rows with an empty back_date are left alone; any other value must be an ISO
                // yyyy-MM-dd date or parse throws.
                if (!date.isEmpty()) {
                    // Rows are changed in place in the backend's table, so a second call on the
                    // same table shifts them again.
                    e.getAsJsonObject().addProperty("back_date", java.time.LocalDate.parse(date).plusDays(days).toString());
                }
            }
        }
    }

    private static JsonObject row(Backend backend, String table, String column, String value) {
        for (JsonElement e : backend.table(table)) {
            // The first match wins, and a row lacking the column fails with a
            // NullPointerException.
            if (value.equals(e.getAsJsonObject().get(column).getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new IllegalStateException("no " + table + " row with " + column + "=" + value);
    }

    /** Posts the form as the app does; the backend stand-in answers through the proxy that startForApp sets. */
    public static String post(String url, String form) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // Closing the stream finishes the request body before the answer is read.
            try (OutputStream out = http.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            // An error status makes getInputStream throw, which surfaces as UncheckedIOException;
            // the body is decoded as UTF-8 whatever charset the answer declares.
            try (InputStream in = http.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                in.transferTo(body);
                return body.toString(StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
