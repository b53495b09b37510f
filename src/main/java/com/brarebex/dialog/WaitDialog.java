/*
 * Builds a centred, scale-animated dialog from R.layout.wait_dialog whose only adjustable part is
 * the message beside the spinner, set through setMessage.
 */
package com.brarebex.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brarebex.common.BaseDialog;
import com.example.iDengBao.PlaceOrder.R;

/**
 * 等待加载对话框: a spinner with a short message.
 */
public final class WaitDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        private final TextView mMessageView;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.wait_dialog);
            setAnimStyle(BaseDialog.ANIM_SCALE);
            // Until setMessage is called, the text view keeps whatever the layout gives it.
            mMessageView = findViewById(R.id.tv_wait_message);
        }

        /**
         * 设置提示文字; null or empty hides the text.
         */
        public Builder setMessage(CharSequence text) {
            mMessageView.setText(text);
            mMessageView.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
            return this;
        }
    }
}
