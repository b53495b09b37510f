// Stand-in for the jt_tool module's AlertDialog (com.jttj.texts.jt_tool), written from this app's calls: an
// iOS-style dialog with a title, a message and one or two buttons; a button runs its listener and closes it.
package com.jttj.texts.jt_tool;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AlertDialog {

    private final Context mContext;
    private Dialog mDialog;
    private TextView mTitleView;
    private TextView mMsgView;
    private TextView mNegView;
    private TextView mPosView;
    private View mButtonLine;

    private boolean mShowTitle;
    private boolean mShowMsg;
    private boolean mShowPos;
    private boolean mShowNeg;

    public AlertDialog(Context context) {
        mContext = context;
    }

    public AlertDialog builder() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.jt_alert_dialog, null);
        mTitleView = view.findViewById(R.id.jt_alert_title);
        mMsgView = view.findViewById(R.id.jt_alert_msg);
        mNegView = view.findViewById(R.id.jt_alert_neg);
        mPosView = view.findViewById(R.id.jt_alert_pos);
        mButtonLine = view.findViewById(R.id.jt_alert_line);

        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.85);
        mDialog.setContentView(view, new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.WRAP_CONTENT));
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return this;
    }

    public AlertDialog setTitle(String title) {
        mShowTitle = true;
        mTitleView.setText(title);
        return this;
    }

    public AlertDialog setMsg(String msg) {
        mShowMsg = true;
        mMsgView.setText(msg);
        return this;
    }

    public AlertDialog setmMsg(String msg) {
        return setMsg(msg);
    }

    public AlertDialog setCancelable(boolean cancel) {
        mDialog.setCancelable(cancel);
        return this;
    }

    public AlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        mShowPos = true;
        mPosView.setText(text);
        mPosView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            mDialog.dismiss();
        });
        return this;
    }

    public AlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        mShowNeg = true;
        mNegView.setText(text);
        mNegView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(v);
            }
            mDialog.dismiss();
        });
        return this;
    }

    public void show() {
        if (!mShowTitle && !mShowMsg) {
            mTitleView.setText("提示");
            mShowTitle = true;
        }
        mTitleView.setVisibility(mShowTitle ? View.VISIBLE : View.GONE);
        mMsgView.setVisibility(mShowMsg ? View.VISIBLE : View.GONE);
        if (!mShowPos && !mShowNeg) {
            // Without buttons the dialog still gets one to close it.
            setPositiveButton("确定", null);
        }
        mPosView.setVisibility(mShowPos ? View.VISIBLE : View.GONE);
        mNegView.setVisibility(mShowNeg ? View.VISIBLE : View.GONE);
        mButtonLine.setVisibility(mShowPos && mShowNeg ? View.VISIBLE : View.GONE);
        mDialog.show();
    }
}
