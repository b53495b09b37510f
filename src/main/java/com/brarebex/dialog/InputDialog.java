/*
 * Builds a centred input dialog from R.layout.input_dialog. The constructor looks up the title,
 * the text field, the two buttons and the divider, and wires both buttons. The setters then fill
 * in text and visibility before the dialog is shown. Each button closes the dialog first and only
 * then calls the OnListener, if one is set. The confirm callback gets the field's text as it
 * stands at the moment of the tap.
 */
package com.brarebex.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brarebex.common.BaseDialog;
import com.example.iDengBao.PlaceOrder.R;

/**
 * 输入对话框: a title, one text field and confirm / cancel buttons.
 */
public final class InputDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        /**
         * Optional: with none set, either button only closes the dialog. It is read at click time,
         * so setListener may come after the constructor.
         */
        private OnListener mListener;

        private final TextView mTitleView;
        private final EditText mInputView;
        private final TextView mCancelView;
        /**
         * The divider beside the cancel button; setCancel hides and shows it together with that
         * button.
         */
        private final View mLineView;
        private final TextView mConfirmView;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.input_dialog);
            setAnimStyle(BaseDialog.ANIM_SCALE);

            mTitleView = findViewById(R.id.tv_input_title);
            mInputView = findViewById(R.id.et_input_message);
            mCancelView = findViewById(R.id.tv_input_cancel);
            mLineView = findViewById(R.id.v_input_line);
            mConfirmView = findViewById(R.id.tv_input_confirm);

            setOnClickListener(R.id.tv_input_confirm, (dialog, view) -> {
                dismiss();
                if (mListener != null) {
                    // The text is read here, at the tap, so onConfirm gets whatever the user typed
                    // last.
                    mListener.onConfirm(dialog, mInputView.getText().toString());
                }
            });
            setOnClickListener(R.id.tv_input_cancel, (dialog, view) -> {
                dismiss();
                if (mListener != null) {
                    mListener.onCancel(dialog);
                }
            });
        }

        public Builder setTitle(CharSequence text) {
            mTitleView.setText(text);
            // Null or empty hides the title row, so setTitle(null) leaves a dialog with only the
            // field and the buttons.
            mTitleView.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
            return this;
        }

        /**
         * 设置输入框的提示
         */
        public Builder setHint(CharSequence text) {
            mInputView.setHint(text);
            return this;
        }

        /**
         * 设置取消按钮的文字; null or empty hides the button.
         */
        public Builder setCancel(CharSequence text) {
            mCancelView.setText(text);
            int visibility = text == null || text.length() == 0 ? View.GONE : View.VISIBLE;
            mCancelView.setVisibility(visibility);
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
         * 点击确定时回调, with the text typed
         */
        void onConfirm(BaseDialog dialog, String content);

        /**
         * 点击取消时回调
         */
        default void onCancel(BaseDialog dialog) {
        }
    }
}
