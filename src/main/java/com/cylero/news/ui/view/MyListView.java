/*
 * Lets a list nested inside a ScrollView scroll on its own until it reaches an end, then hands the
 * gesture back to the outer scroller. A scroll listener installed at construction keeps two edge
 * flags current. dispatchTouchEvent compares each move's Y with the down Y to pick a direction,
 * then asks the ScrollView to stop or resume intercepting touches. setScrollView needs to be
 * called before touches arrive, since the move and up branches use that view.
 */
package com.cylero.news.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ScrollView;

public class MyListView extends ListView {

    private ScrollView mScrollView;
    /**
     * Both edge flags start true, so until the first onScroll the outer view may take the gesture
     * in either direction.
     */
    private boolean mIsScrolledToTop = true;
    private boolean mIsScrolledToBottom = true;
    private int mDownY;
    private int mMoveY;

    public MyListView(Context context) {
        super(context);
        init();
    }

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Flags are cleared on every scroll callback and set again only when the edge
                // child sits flush, so a partly visible first or last row counts as not at the
                // edge.
                mIsScrolledToTop = false;
                mIsScrolledToBottom = false;
                if (firstVisibleItem == 0) {
                    View child = getChildAt(0);
                    if (child != null && child.getTop() == 0) {
                        mIsScrolledToTop = true;
                    }
                }
                if (firstVisibleItem + visibleItemCount == totalItemCount) {
                    View child = getChildAt(getChildCount() - 1);
                    // Example: with list height 800, a last child bottom of 790 gives true, while
                    // 820 means the last row is clipped and the list keeps scrolling.
                    if (child != null && child.getBottom() <= getHeight()) {
                        mIsScrolledToBottom = true;
                    }
                }
            }
        });
    }

    public void setScrollView(ScrollView scrollView) {
        mScrollView = scrollView;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A list with no adapter or no items never holds the gesture, so the ScrollView
                // may intercept.
                if (getAdapter() != null && getAdapter().getCount() > 0) {
                    mMoveY = (int) ev.getY();
                    // A finger moving down (Y grows) scrolls content toward the top, so only the
                    // top flag decides; equal Y is treated as upward.
                    if (mMoveY > mDownY) {
                        Log.e("MyListView", "向下滑动");
                        if (mIsScrolledToTop) {
                            mScrollView.requestDisallowInterceptTouchEvent(false);
                        } else {
                            mScrollView.requestDisallowInterceptTouchEvent(true);
                        }
                    } else {
                        Log.e("MyListView", "向上滑动");
                        if (mIsScrolledToBottom) {
                            mScrollView.requestDisallowInterceptTouchEvent(false);
                        } else {
                            mScrollView.requestDisallowInterceptTouchEvent(true);
                        }
                    }
                } else {
                    mScrollView.requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_UP:
                // Releasing restores interception so the next gesture starts with the ScrollView
                // free to claim it.
                mScrollView.requestDisallowInterceptTouchEvent(false);
                break;
        }
        // The parent request comes before normal dispatch, so the list still receives and handles
        // every event itself.
        return super.dispatchTouchEvent(ev);
    }
}
