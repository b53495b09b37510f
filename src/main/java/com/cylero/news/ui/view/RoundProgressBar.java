/*
 * Custom View that, on each draw, paints a background ring, a progress arc over it and the
 * percentage text centered inside. All three are sized from the smaller of the view's width and
 * height. The setters only store a value and invalidate, so the next draw picks up the change.
 */
package com.cylero.news.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top with the progress (0 to 100), with the percentage
 * written in its middle.
 */
public class RoundProgressBar extends View {

    /**
     * The progress that fills the whole ring; higher values still appear in the text.
     */
    private static final int MAX = 100;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mRingColor = Color.parseColor("#E5E5E5");
    private int mProgressColor = Color.parseColor("#34C150");
    private int mTextColor = Color.parseColor("#34C150");
    private int mProgress;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCricleProgressColor(int color) {
        mProgressColor = color;
        invalidate();
    }

    public void setTextColor(int color) {
        mTextColor = color;
        invalidate();
    }

    /** The progress in percent; shown up to a full ring, the text may say more (e.g. 120%). */
    public void setProgress(int progress) {
        // Negative values become 0; values above MAX are kept, so the text can show them.
        mProgress = Math.max(0, progress);
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        // The stroke is a tenth of the side: a 200 px view gets a 20 px ring.
        float stroke = size / 10f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Half the stroke comes off the radius so the ring's outer edge touches the view's edge:
        // 100 - 10 = 90 px.
        float radius = size / 2f - stroke / 2f;

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);
        mPaint.setColor(mRingColor);
        canvas.drawCircle(cx, cy, radius, mPaint);

        mPaint.setColor(mProgressColor);
        mOval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // A start of -90 is 12 o'clock, and positive sweeps run clockwise; progress 25 sweeps 90
        // degrees, and 150 is capped at 360.
        canvas.drawArc(mOval, -90, 360f * Math.min(mProgress, MAX) / MAX, false, mPaint);

        // The same paint is reused, so the style and stroke width are reset before drawing the
        // text.
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(0);
        mPaint.setColor(mTextColor);
        mPaint.setTextSize(size / 4.5f);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // Moving the baseline down by half of ascent plus descent puts the text's middle on the
        // center line.
        float baseline = cy - (mPaint.descent() + mPaint.ascent()) / 2;
        canvas.drawText(mProgress + "%", cx, baseline, mPaint);
    }
}
