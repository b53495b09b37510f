// Stand-in for chaychan's uikit module (com.chaychan.uikit), written from this app's calls: a modal "loading"
// dialog with a spinner and a message.
package com.chaychan.uikit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class DialogUtils {

    private final Context mContext;
    private Dialog mLoadingDialog;
    private TextView mMessageView;

    public DialogUtils(Context context) {
        mContext = context;
    }

    public void showLoadingDialog(String msg) {
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            int padding = (int) (16 * mContext.getResources().getDisplayMetrics().density);
            LinearLayout content = new LinearLayout(mContext);
            content.setOrientation(LinearLayout.HORIZONTAL);
            content.setGravity(Gravity.CENTER_VERTICAL);
            content.setPadding(padding, padding, padding, padding);
            content.addView(new ProgressBar(mContext));
            mMessageView = new TextView(mContext);
            mMessageView.setPadding(padding, 0, 0, 0);
            content.addView(mMessageView);
            mLoadingDialog = new Dialog(mContext);
            mLoadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mLoadingDialog.setContentView(content);
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        mMessageView.setText(msg);
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void dismissLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            try {
                mLoadingDialog.dismiss();
            } catch (IllegalArgumentException ignored) {
                // The activity's window is already gone, and the dialog with it.
            }
        }
    }
}
