/*
 * Builds a centred message dialog from R.layout.message_dialog with a title, a message, and
 * confirm and cancel buttons separated by a divider. The constructor finds the views and wires
 * both buttons. The fluent setters then change text and visibility. When an OnListener is set, it
 * hears which button closed the dialog; unlike the input dialog, the confirm callback carries no
 * text.
 */
package com.brarebex.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.brarebex.common.BaseDialog;
import com.example.iDengBao.PlaceOrder.R;

/**
 * 消息对话框: a title, a message and confirm / cancel buttons.
 */
public final class MessageDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        /**
         * May stay null; the buttons then only close the dialog. It is read when a button is
         * tapped, so it can be set at any point before that.
         */
        private OnListener mListener;

        private final TextView mTitleView;
        private final TextView mMessageView;
        private final TextView mCancelView;
        private final View mLineView;
        private final TextView mConfirmView;

        public Builder(Context context) {
            // Defaults to centred message text.
            this(context, false);
        }

        /**
         * @param alignStart true to start the message's lines at the left, for long or multi-line
         *                   text; false centres them
         */
        public Builder(Context context, boolean alignStart) {
            super(context);
            setContentView(R.layout.message_dialog);
            setAnimStyle(BaseDialog.ANIM_SCALE);

            mTitleView = findViewById(R.id.tv_message_title);
            mMessageView = findViewById(R.id.tv_message_message);
            mCancelView = findViewById(R.id.tv_message_cancel);
            mLineView = findViewById(R.id.v_message_line);
            mConfirmView = findViewById(R.id.tv_message_confirm);
            // The gravity applies to the whole text block. For example, a three-line message with
            // alignStart false has each line centred; with true, each line starts at the left
            // edge.
            mMessageView.setGravity(alignStart ? Gravity.START : Gravity.CENTER);

            // Either button closes the dialog first, then tells the listener.
            setOnClickListener(R.id.tv_message_confirm, (dialog, view) -> {
                dismiss();
                if (mListener != null) {
                    mListener.onConfirm(dialog);
                }
            });
            setOnClickListener(R.id.tv_message_cancel, (dialog, view) -> {
                dismiss();
                if (mListener != null) {
                    mListener.onCancel(dialog);
                }
            });
        }

        /**
         * 设置标题; an empty title hides the title line.
         */
        public Builder setTitle(CharSequence text) {
            mTitleView.setText(text);
            mTitleView.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
            return this;
        }

        public Builder setMessage(CharSequence text) {
            // The message stays visible even when null or empty; only the title and the cancel
            // button hide themselves.
            mMessageView.setText(text);
            return this;
        }

        /**
         * 设置取消按钮的文字; null or empty hides the button.
         */
        public Builder setCancel(CharSequence text) {
            mCancelView.setText(text);
            int visibility = text == null || text.length() == 0 ? View.GONE : View.VISIBLE;
            mCancelView.setVisibility(visibility);
            // The divider follows the cancel button, so a lone confirm button has no stray
            // separator beside it.
            mLineView.setVisibility(visibility);
            return this;
        }

        public Builder setConfirm(CharSequence text) {
            mConfirmView.setText(text);
            return this;
        }

        public Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }
    }

    public interface OnListener {

        /**
         * 点击确定时回调
         */
        void onConfirm(BaseDialog dialog);

        /**
         * 点击取消时回调
         */
        default void onCancel(BaseDialog dialog) {
        }
    }
}
