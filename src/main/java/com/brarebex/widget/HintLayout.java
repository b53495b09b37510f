package com.brarebex.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 状态布局: a frame around a screen's content that can lay a hint (loading, empty, error) over it.
 */
public final class HintLayout extends FrameLayout {

    /** The overlay, built on first use and kept as the last child so it covers the content. */
    private LinearLayout mMainLayout;
    private ProgressBar mProgressBar;
    private TextView mTextView;

    public HintLayout(Context context) {
        this(context, null);
    }

    public HintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 显示加载中
     */
    public void showLoading(CharSequence text) {
        show();
        mProgressBar.setVisibility(VISIBLE);
        mTextView.setText(text);
        mMainLayout.setOnClickListener(null);
        // Clickable even without a listener, so taps don't reach the content below.
        mMainLayout.setClickable(true);
    }

    /**
     * 显示提示文字; with a listener, a tap anywhere on the hint calls it.
     */
    public void showHint(CharSequence text, OnClickListener listener) {
        show();
        mProgressBar.setVisibility(GONE);
        mTextView.setText(text);
        mMainLayout.setOnClickListener(listener);
        mMainLayout.setClickable(true);
    }

    /**
     * 隐藏提示
     */
    public void hide() {
        if (mMainLayout != null && mMainLayout.getVisibility() == VISIBLE) {
            mMainLayout.setVisibility(INVISIBLE);
        }
    }

    /**
     * 是否正在显示提示
     */
    public boolean isShow() {
        return mMainLayout != null && mMainLayout.getVisibility() == VISIBLE;
    }

    private void show() {
        if (mMainLayout == null) {
            mMainLayout = new LinearLayout(getContext());
            mMainLayout.setOrientation(LinearLayout.VERTICAL);
            mMainLayout.setGravity(Gravity.CENTER);
            mMainLayout.setBackgroundColor(Color.parseColor("#F5F5F5"));

            mProgressBar = new ProgressBar(getContext());
            mMainLayout.addView(mProgressBar, new LinearLayout.LayoutParams(dp(40), dp(40)));

            mTextView = new TextView(getContext());
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            mTextView.setTextColor(Color.parseColor("#999999"));
            mTextView.setGravity(Gravity.CENTER);
            mTextView.setPadding(dp(20), dp(10), dp(20), dp(10));
            mMainLayout.addView(mTextView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT));

            addView(mMainLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // Children added after the overlay (by the layout) would lie above it: bring it to the front.
        if (indexOfChild(mMainLayout) != getChildCount() - 1) {
            mMainLayout.bringToFront();
        }
        mMainLayout.setVisibility(VISIBLE);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
