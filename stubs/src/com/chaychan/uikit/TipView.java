// Stand-in for chaychan's uikit module (com.chaychan.uikit), written from this app's calls: a strip of text that
// shows a tip for two seconds and hides again.
package com.chaychan.uikit;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class TipView extends TextView {

    private static final long SHOW_MILLIS = 2000;
    private static final String DEFAULT_TIP = "网络不可用";

    private final Runnable hide = () -> setVisibility(GONE);

    public TipView(Context context) {
        this(context, null);
    }

    public TipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setBackgroundColor(Color.parseColor("#D6E9F6"));
        setTextColor(Color.parseColor("#4A90E2"));
        setVisibility(GONE);
    }

    /** Shows the default tip: the network is not available. */
    public void show() {
        show(DEFAULT_TIP);
    }

    public void show(String content) {
        removeCallbacks(hide);
        setText(content);
        setVisibility(VISIBLE);
        postDelayed(hide, SHOW_MILLIS);
    }
}
