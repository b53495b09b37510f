/*
 * Initialises the toast helper and OkGo once, when the process's Application is created, and keeps
 * process-wide static state: the application Context and two lists of JSONObject rows that other
 * code reads and replaces through static accessors. Both lists start empty and their setters turn
 * null into a new empty list, so the getters never return null. The getters hand out the stored
 * list itself, not a copy.
 */
package com.cylero.news.app;

import android.app.Application;
import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The application: sets up the toast helper and OkGo, and holds the signed-in user's session rows
 * and the month list that login loads.
 */
public class Myappliaction extends Application {

    /**
     * Null until onCreate runs, so getContext() called earlier, for example from a static
     * initialiser, returns null.
     */
    private static Context context;
    /** The "session" rows of the login answer; row 0 holds DWDM, XM, BRAND and the other user fields. */
    private static List<JSONObject> user_date = new ArrayList<>();
    /** The "rows" of the month list that login loads (s_year, s_month). */
    private static List<JSONObject> time_date = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        ToastUtils.init(this);
        OkGo.getInstance().init(this);
    }

    public static Context getContext() {
        return context;
    }

    public static List<JSONObject> getUser_date() {
        return user_date;
    }

    public static void setUser_date(List<JSONObject> user_date) {
        // A null argument becomes a fresh empty list, so getUser_date() never returns null, but
        // code that reads row 0 still has to check that the list is non-empty.
        Myappliaction.user_date = user_date != null ? user_date : new ArrayList<>();
    }

    public static List<JSONObject> getTime_date() {
        return time_date;
    }

    public static void setTime_date(List<JSONObject> time_date) {
        Myappliaction.time_date = time_date != null ? time_date : new ArrayList<>();
    }
}
