/*
 * Builds a date-picking dialog entirely in code: a white vertical panel holds a bold title, a
 * spinner-style DatePicker and a row of two equal-width buttons, and that panel becomes the
 * dialog's content. Cancel only dismisses the dialog. Confirm dismisses it, then hands the
 * listener the dialog and the picker's year, month plus one and day. The setters only change shown
 * texts or the stored listener, and the listener is read when confirm is clicked, so they can be
 * called in any order after construction.
 */
package com.cylero.news.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarebex.common.BaseDialog;

/**
 * A dialog for picking a date: a title, the date wheels of Android's DatePicker (today first) and
 * cancel and confirm buttons. Confirming reports the date with months counted from 1.
 */
public final class DateDialog {

    /**
     * Never instantiated; the class only groups Builder and OnListener.
     */
    private DateDialog() {
    }

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final TextView mTitleView;
        private final DatePicker mDatePicker;
        private final Button mCancelView;
        private final Button mConfirmView;
        /**
         * Null until setListener is called; confirm then just closes the dialog.
         */
        private OnListener mListener;

        public Builder(Context context) {
            super(context);
            // 16 dp in pixels, e.g. 32 px at density 2, used for the title's top and side padding.
            float density = context.getResources().getDisplayMetrics().density;
            int padding = (int) (16 * density);

            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setBackgroundColor(Color.WHITE);
            content.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            mTitleView = new TextView(context);
            mTitleView.setGravity(Gravity.CENTER);
            mTitleView.setTypeface(Typeface.DEFAULT_BOLD);
            mTitleView.setTextSize(16);
            mTitleView.setTextColor(Color.BLACK);
            mTitleView.setPadding(padding, padding, padding, 0);
            content.addView(mTitleView);

            mDatePicker = new DatePicker(context);
            // Hides the calendar view so only the year, month and day wheels show.
            mDatePicker.setCalendarViewShown(false);
            mDatePicker.setSpinnersShown(true);
            content.addView(mDatePicker, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            mCancelView = new Button(context);
            mConfirmView = new Button(context);
            // Default button texts; setCancel and setConfirm replace them.
            mCancelView.setText("取消");
            mConfirmView.setText("确定");
            // Width 0 with weight 1 on both buttons splits the row into two equal halves.
            buttons.addView(mCancelView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            buttons.addView(mConfirmView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            content.addView(buttons);

            setContentView(content);

            mCancelView.setOnClickListener(v -> dismiss());
            mConfirmView.setOnClickListener(v -> {
                // The dialog is dismissed before the listener is called.
                dismiss();
                if (mListener != null) {
                    // DatePicker counts months from 0, so a pick in March (2) is reported as 3.
                    mListener.onSelected(getDialog(), mDatePicker.getYear(), mDatePicker.getMonth() + 1,
                            mDatePicker.getDayOfMonth());
                }
            });
        }

        public Builder setTitle(CharSequence title) {
            mTitleView.setText(title);
            return this;
        }

        public Builder setConfirm(CharSequence text) {
            mConfirmView.setText(text);
            return this;
        }

        public Builder setCancel(CharSequence text) {
            mCancelView.setText(text);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }
    }

    public interface OnListener {

        /** The picked date; month runs from 1 to 12. */
        void onSelected(BaseDialog dialog, int year, int month, int day);
    }
}
