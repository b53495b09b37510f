/*
 * A text view that always reports itself focused, so its single-line marquee keeps scrolling
 * without the view ever taking real focus.
 */
package com.cylero.news.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line text that scrolls (marquee) when it is longer than its width, e.g. a product's full
 * name and size.
 */
public class MyTextView extends AppCompatTextView {

    public MyTextView(Context context) {
        // Views created in code get the same single-line marquee setup.
        this(context, null);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A limit of -1 repeats the marquee without end.
        setMarqueeRepeatLimit(-1);
    }

    /** The marquee runs only on a focused view, so this one always counts as focused. */
    @Override
    public boolean isFocused() {
        return true;
    }
}
