// Stand-in for getActivity's TitleBar (com.hjq.bar), written from this app's calls: a bar with a left (back),
// a centred title and a right TextView whose clicks go to an OnTitleBarListener.
package com.hjq.bar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

public class TitleBar extends FrameLayout {

    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;

    private OnTitleBarListener mListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight(dp(48));
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }

        mLeftView = newTextView(Gravity.START | Gravity.CENTER_VERTICAL, 15, Color.parseColor("#666666"));
        mTitleView = newTextView(Gravity.CENTER, 18, Color.parseColor("#222222"));
        mTitleView.setTypeface(Typeface.DEFAULT_BOLD);
        mTitleView.setSingleLine(true);
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);
        mRightView = newTextView(Gravity.END | Gravity.CENTER_VERTICAL, 15, Color.parseColor("#666666"));

        // The left view is a back arrow unless the layout says otherwise.
        setLeftIcon(AppCompatResources.getDrawable(context, androidx.appcompat.R.drawable.abc_ic_ab_back_material));
        if (attrs != null) {
            readAttributes(attrs);
        }

        mLeftView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onLeftClick(v);
            }
        });
        mTitleView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onTitleClick(v);
            }
        });
        mRightView.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onRightClick(v);
            }
        });
        updateVisibility(mLeftView);
        updateVisibility(mRightView);
    }

    /**
     * Reads title, leftTitle, rightTitle, leftIcon and rightIcon by name from the layout (any namespace); a
     * leftIcon of @null removes the back arrow.
     */
    private void readAttributes(AttributeSet attrs) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            int res = attrs.getAttributeResourceValue(i, 0);
            // Only these five names are read, from any namespace. The library reads its attributes
            // from its own styleable, including ones such as the title colour and size, which this
            // stub ignores.
            switch (name) {
                case "title":
                    mTitleView.setText(text(attrs, i, res));
                    break;
                case "leftTitle":
                    mLeftView.setText(text(attrs, i, res));
                    break;
                case "rightTitle":
                    mRightView.setText(text(attrs, i, res));
                    break;
                case "leftIcon":
                    setLeftIcon(res != 0 ? AppCompatResources.getDrawable(getContext(), res) : null);
                    break;
                case "rightIcon":
                    if (res != 0) {
                        setRightIcon(res);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private CharSequence text(AttributeSet attrs, int index, int res) {
        return res != 0 ? getResources().getText(res) : attrs.getAttributeValue(index);
    }

    private TextView newTextView(int gravity, int textSizeSp, int color) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        view.setTextColor(color);
        view.setPadding(dp(15), 0, dp(15), 0);
        view.setMinHeight(dp(48));
        view.setCompoundDrawablePadding(dp(5));
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    private void setLeftIcon(Drawable drawable) {
        mLeftView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        updateVisibility(mLeftView);
    }

    public TitleBar setTitle(CharSequence title) {
        mTitleView.setText(title);
        return this;
    }

    public TitleBar setRightTitle(CharSequence text) {
        mRightView.setText(text);
        updateVisibility(mRightView);
        return this;
    }

    public TitleBar setRightIcon(int id) {
        Drawable drawable = id != 0 ? AppCompatResources.getDrawable(getContext(), id) : null;
        mRightView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
        updateVisibility(mRightView);
        return this;
    }

    public TextView getRightView() {
        return mRightView;
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * A side view with neither text nor icon is hidden.
     */
    private static void updateVisibility(TextView view) {
        boolean hasIcon = false;
        for (Drawable drawable : view.getCompoundDrawablesRelative()) {
            hasIcon |= drawable != null;
        }
        view.setVisibility(hasIcon || !TextUtils.isEmpty(view.getText()) ? VISIBLE : GONE);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
