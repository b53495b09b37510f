/*
 * Sizes a frame to a width-to-height ratio read from its RatioFrameLayout styleable attribute by
 * rewriting the measure specs before normal FrameLayout measurement. A ratio of zero, the default
 * when the attribute is absent, leaves measurement untouched. When both sides are exact, one side
 * shrinks to fit the ratio. When only one side is exact, the other side is derived from it.
 */
package com.cylero.news.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.example.iDengBao.PlaceOrder.R;

/**
 * FrameLayout that maintains a certain aspect ratio (width / height).
 */
public final class RatioFrameLayout extends FrameLayout {

    private final float mSizeRatio;

    public RatioFrameLayout(final Context context) {
        this(context, null);
    }

    public RatioFrameLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatioFrameLayout(final Context context, final AttributeSet attrs, final int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    public RatioFrameLayout(final Context context, final AttributeSet attrs, final int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioFrameLayout);
        // Index 0 is the first attribute in the styleable, and the array is recycled right away
        // because only this one value is kept.
        mSizeRatio = a.getFloat(0, 0);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    	
        if (mSizeRatio != 0) {
            // Layout params are read during measurement, so the view expects a parent that has
            // already set them.
            final ViewGroup.LayoutParams params = getLayoutParams();
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            if(params.width != ViewGroup.LayoutParams.WRAP_CONTENT
                    && params.height != ViewGroup.LayoutParams.WRAP_CONTENT
                    && widthMode == MeasureSpec.EXACTLY
                    && heightMode == MeasureSpec.EXACTLY ){ // both dimensions fixed: shrink one to fit the ratio
                // Example: ratio 1.5 in an exact 300 by 400 box gives 300 / 1.5 = 200, which fits,
                // so height becomes exactly 200 and width stays 300.
                if (widthSize / mSizeRatio <= heightSize) {
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (widthSize / mSizeRatio), MeasureSpec.EXACTLY);
                } else if (heightSize * mSizeRatio <= widthSize) {
                    widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) (heightSize * mSizeRatio), MeasureSpec.EXACTLY);
                }
            } else {
                if (params.width != ViewGroup.LayoutParams.WRAP_CONTENT
                        && widthMode == MeasureSpec.EXACTLY
                        && heightMode != MeasureSpec.EXACTLY ) {// only width fixed: derive height
                    // Width 300 with ratio 1.5 forces height to exactly 200, replacing whatever
                    // AT_MOST or UNSPECIFIED limit the parent passed.
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (widthSize / mSizeRatio), MeasureSpec.EXACTLY);
                } else if (params.height != ViewGroup.LayoutParams.WRAP_CONTENT
                        && heightMode == MeasureSpec.EXACTLY
                        && widthMode != MeasureSpec.EXACTLY ) {
                    // Mirror case: height fixed at 200 with ratio 1.5 forces width to exactly 300.
                    widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) (heightSize * mSizeRatio), MeasureSpec.EXACTLY);
                }
            }
        }
        // The int casts truncate the derived sizes, so the ratio can be off by less than a pixel.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
