/*
 * Everything drawn follows one float scroll offset in pixels, so dragging, flinging and the settle
 * animation only change that offset and redraw. A release picks a target offset, and settle()
 * animates to the nearest row and updates mSelectedIndex. The height is always five rows plus
 * padding, and while a finger is down the surrounding page is asked not to take the gesture.
 */
package com.cylero.news.wheelview;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of texts (e.g. sizes): the selected item sits in the middle between two lines,
 * two items show above and below it. Dragging or flinging turns the wheel, which settles on the
 * nearest item and then reports it.
 */
public class WheelView extends View {

    /** Items shown on each side of the selected one. */
    private static final int OFFSET = 2;
    /**
     * Rows the wheel is measured for: 2 + 1 + 2 = 5.
     */
    private static final int VISIBLE = OFFSET * 2 + 1;

    private final List<String> mItems = new ArrayList<>();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Row height in pixels, 36dp; at density 3 that is 108 px, the row size used in the examples
     * here.
     */
    private final int mItemHeight;
    /**
     * Finger travel in pixels before a move counts as a drag and not a tap.
     */
    private final int mTouchSlop;
    private final int mMinFlingVelocity;

    /** Scroll position in pixels: item i is selected at i * mItemHeight. */
    private float mScrollY;
    /**
     * Changed only by setItems and settle, so it stays put while a drag is under way.
     */
    private int mSelectedIndex;
    private boolean mCanScroll = true;
    private NestedScrollView mScrollView;
    private OnItemSelectedListener mListener;
    private VelocityTracker mVelocityTracker;
    /**
     * Cancelled on a new touch or new items, so an old animation cannot overwrite mScrollY.
     */
    private ValueAnimator mSettleAnimator;
    private float mLastTouchY;
    private float mDownY;
    private boolean mDragging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mItemHeight = (int) (36 * density);
        mTextPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mLinePaint.setColor(Color.parseColor("#DDDDDD"));
        mLinePaint.setStrokeWidth(density);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    /** Sets the items and selects the given one without reporting it. */
    public void setItems(List<String> items, int selectedIndex) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        if (mSettleAnimator != null) {
            mSettleAnimator.cancel();
        }
        // Clamped into range, e.g. 9 with 5 items gives 4 and -1 gives 0; with no items it is 0.
        mSelectedIndex = mItems.isEmpty() ? 0 : Math.max(0, Math.min(selectedIndex, mItems.size() - 1));
        // Jumps straight to the item, with no animation and no listener call.
        mScrollY = mSelectedIndex * mItemHeight;
        invalidate();
    }

    /** The selected item's text; "" when there are no items. */
    public String getSelectedItem() {
        return mItems.isEmpty() ? "" : mItems.get(mSelectedIndex);
    }

    /** Whether the user may turn the wheel. */
    public void setCanScroll(boolean canScroll) {
        mCanScroll = canScroll;
    }

    /** The scrolling page around the wheel; it is kept from scrolling while the wheel is dragged. */
    public void setScrollView(NestedScrollView scrollView) {
        mScrollView = scrollView;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five rows plus padding; resolveSize lets an exact or smaller parent limit win,
        // and the result is then forced as the exact height.
        int height = resolveSize(mItemHeight * VISIBLE + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - mItemHeight / 2f, getWidth(), centerY - mItemHeight / 2f, mLinePaint);
        canvas.drawLine(0, centerY + mItemHeight / 2f, getWidth(), centerY + mItemHeight / 2f, mLinePaint);
        if (mItems.isEmpty()) {
            return;
        }
        // Row nearest the centre, e.g. mScrollY 250 with 108 px rows gives round(2.31) = 2.
        int middle = Math.round(mScrollY / mItemHeight);
        for (int i = middle - OFFSET - 1; i <= middle + OFFSET + 1; i++) {
            if (i < 0 || i >= mItems.size()) {
                continue;
            }
            // Row i sits i rows below row 0, shifted up by the scroll, e.g. i 3 at mScrollY 250
            // lands 324 - 250 = 74 px below the centre.
            float itemCenter = centerY + i * mItemHeight - mScrollY;
            float distance = Math.abs(itemCenter - centerY) / mItemHeight;
            // Rows within half a row of the centre get the dark colour; setColor also resets
            // alpha, so alpha must be set after it.
            mTextPaint.setColor(distance < 0.5f ? Color.parseColor("#333333") : Color.parseColor("#AAAAAA"));
            // Alpha falls with distance: 255 at 0 rows, 170 at 1, 85 at 2, and 51 from 3 on
            // through the 0.2 floor.
            mTextPaint.setAlpha((int) (255 * Math.max(0.2f, 1f - distance / (OFFSET + 1))));
            float baseline = itemCenter - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
            canvas.drawText(mItems.get(i), centerX, baseline, mTextPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A wheel turned off or empty leaves touches to View's default handling.
        if (!mCanScroll || mItems.isEmpty()) {
            return super.onTouchEvent(event);
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mSettleAnimator != null) {
                    mSettleAnimator.cancel();
                }
                mDownY = mLastTouchY = event.getY();
                mDragging = false;
                holdPage(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // The delta is tracked on every move but applied only once dragging, so travel
                // inside the slop never scrolls.
                float dy = event.getY() - mLastTouchY;
                mLastTouchY = event.getY();
                if (!mDragging && Math.abs(event.getY() - mDownY) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    // A finger moving down (positive dy) lowers mScrollY toward earlier items,
                    // held between the first and last.
                    mScrollY = clamp(mScrollY - dy);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                mVelocityTracker.computeCurrentVelocity(1000);
                float velocity = mVelocityTracker.getYVelocity();
                float target = mScrollY;
                // A tap targets its distance from the centre, e.g. 120 px below adds 120, which
                // rounds to the next row because it exceeds half a row, 54 px.
                if (!mDragging) {
                    // A tap on an item above or below the middle turns to it.
                    target = mScrollY + (event.getY() - getHeight() / 2f);
                } else if (Math.abs(velocity) > mMinFlingVelocity) {
                    // A fling carries on for 0.3 s of its speed, e.g. 1000 px/s downward moves the
                    // target 300 px toward earlier items, about three rows.
                    target = mScrollY - velocity * 0.3f;
                }
                // A slow drag leaves target at mScrollY, so the wheel just snaps to the nearest
                // row.
                settle(target);
                releaseTracking();
                return true;
            case MotionEvent.ACTION_CANCEL:
                settle(mScrollY);
                releaseTracking();
                return true;
            default:
                return true;
        }
    }

    private void releaseTracking() {
        holdPage(false);
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    /**
     * Prefers the page from setScrollView, else the direct parent, which passes the request on up
     * the view tree.
     */
    private void holdPage(boolean hold) {
        if (mScrollView != null) {
            mScrollView.requestDisallowInterceptTouchEvent(hold);
        } else if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(hold);
        }
    }

    private float clamp(float scrollY) {
        // The range runs from row 0 to the last row, e.g. 5 items of 108 px give 0 to 432.
        return Math.max(0, Math.min(scrollY, (mItems.size() - 1) * mItemHeight));
    }

    /** Turns to the item nearest the target and reports it when it changed. */
    private void settle(float target) {
        // Rounded to a row, e.g. 300 / 108 = 2.78 gives index 3.
        int index = Math.round(clamp(target) / mItemHeight);
        mSettleAnimator = ValueAnimator.ofFloat(mScrollY, index * mItemHeight);
        mSettleAnimator.setInterpolator(new DecelerateInterpolator());
        mSettleAnimator.setDuration(250);
        mSettleAnimator.addUpdateListener(animation -> {
            mScrollY = (Float) animation.getAnimatedValue();
            invalidate();
        });
        mSettleAnimator.start();
        // Index and listener change at once, while the animation still runs; landing on the
        // current item reports nothing.
        if (index != mSelectedIndex) {
            mSelectedIndex = index;
            if (mListener != null) {
                mListener.onItemSelected(index, mItems.get(index));
            }
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int selectedIndex, String item);
    }
}
