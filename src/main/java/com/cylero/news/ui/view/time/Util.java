/*
 * Connects MyTimePickerView to a text callback: it creates the picker, sets a listener that
 * formats the picked Date, and shows the picker.
 */
package com.cylero.news.ui.view.time;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Opens the time picker and hands back the picked time as text.
 */
public class Util {

    private Util() {
    }

    /** Shows a picker of the type; the picked time reaches the callback in the format, e.g. "yyyy-MM-dd". */
    public static void alertTimerPicker(Context context, MyTimePickerView.Type type, String format,
                                        TimerPickerCallBack callBack) {
        MyTimePickerView picker = new MyTimePickerView(context, type);
        picker.setOnTimeSelectListener(date ->
                callBack.onTimeSelect(new SimpleDateFormat(format, Locale.CHINA).format(date)));
        picker.show();
    }

    public interface TimerPickerCallBack {
        void onTimeSelect(String date);
    }
}
