/*
 * Wraps DatePickerDialog: show opens the dialog on today's date. A confirmed pick is turned into a
 * Date at midnight of that day in the default time zone and passed to the listener. Without a
 * listener, the pick is dropped.
 */
package com.cylero.news.ui.view.time;

import android.app.DatePickerDialog;
import android.content.Context;

import java.util.Calendar;
import java.util.Date;

/**
 * A date picker dialog (Android's DatePickerDialog, today first) that reports the picked day as a
 * Date.
 */
public class MyTimePickerView {

    /** What the picker asks for. */
    public enum Type {
        /** Year, month and day. */
        YEAR_MONTH_DAY
    }

    private final Context mContext;
    private OnTimeSelectListener mListener;

    public MyTimePickerView(Context context, Type type) {
        mContext = context;
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        mListener = listener;
    }

    public void show() {
        Calendar now = Calendar.getInstance();
        new DatePickerDialog(mContext, (view, year, month, day) -> {
            if (mListener != null) {
                Calendar picked = Calendar.getInstance();
                // clear removes the current time of day, so the Date lands at 00:00:00.000 of the
                // picked day. The dialog's month is 0-based like Calendar's, so it is passed
                // through unchanged.
                picked.clear();
                picked.set(year, month, day);
                mListener.onTimeSelect(picked.getTime());
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }
}
