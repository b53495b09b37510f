// Stand-in for vondear's RxTools 1.7 dialog (com.vondear.rxtools.view.dialog.RxDialogEditSureCancel), written from
// this app's calls: a dialog with a title, a text field and "sure"/"cancel" buttons whose clicks the caller wires.
package com.vondear.rxtools.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds its layout in code: a white rounded column, 80% of the screen width, with a bold title, a
 * single-line text field and two equal-width buttons, sure on the left and cancel on the right.
 * The getters hand these views to the caller, who sets their texts and click listeners.
 */
public class RxDialogEditSureCancel extends Dialog {

    private final TextView mTitleView;
    private final EditText mEditText;
    private final TextView mSureView;
    private final TextView mCancelView;

    public RxDialogEditSureCancel(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(dp(20), dp(20), dp(20), dp(10));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(10));
        root.setBackground(background);

        mTitleView = new TextView(context);
        mTitleView.setGravity(Gravity.CENTER);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTitleView.setTextColor(Color.parseColor("#333333"));
        mTitleView.setTypeface(Typeface.DEFAULT_BOLD);
        root.addView(mTitleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        mEditText = new EditText(context);
        mEditText.setSingleLine(true);
        mEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        LinearLayout.LayoutParams editParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        editParams.topMargin = dp(15);
        root.addView(mEditText, editParams);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        mSureView = newButton(context, "确定");
        mCancelView = newButton(context, "取消");
        buttons.addView(mSureView, new LinearLayout.LayoutParams(0, dp(45), 1));
        buttons.addView(mCancelView, new LinearLayout.LayoutParams(0, dp(45), 1));
        LinearLayout.LayoutParams buttonsParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonsParams.topMargin = dp(10);
        root.addView(buttons, buttonsParams);

        // Until the caller wires them, both buttons just close the dialog.
        mSureView.setOnClickListener(v -> cancel());
        mCancelView.setOnClickListener(v -> cancel());

        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        setContentView(root, new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT));
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private TextView newButton(Context context, String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setTextColor(Color.parseColor("#666666"));
        return button;
    }

    public EditText getEditText() {
        return mEditText;
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    public TextView getSureView() {
        return mSureView;
    }

    public TextView getCancelView() {
        return mCancelView;
    }

    public void setSure(String text) {
        mSureView.setText(text);
    }

    public void setCancel(String text) {
        mCancelView.setText(text);
    }

    /**
     * Truncates rather than rounds, so at a density of 1.5 dp(45) gives 67 pixels.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics());
    }
}
