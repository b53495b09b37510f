// Stand-in for chaychan's BottomBarLayout (com.chaychan.library), written from this app's calls: a row of
// BottomBarItems tied to a ViewPager; a tap on an item shows its page, a page change selects its item, and the
// listener hears of each selection with the previous and current positions.
package com.chaychan.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

public class BottomBarLayout extends LinearLayout implements ViewPager.OnPageChangeListener {

    public interface OnItemSelectedListener {
        void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition);
    }

    private ViewPager mViewPager;
    private OnItemSelectedListener onItemSelectedListener;
    private int mCurrentItem;

    public BottomBarLayout(Context context) {
        this(context, null);
    }

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setViewPager(ViewPager viewPager) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = viewPager;
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            getChildAt(i).setOnClickListener(v -> {
                if (position == mCurrentItem) {
                    // setCurrentItem to the same page reports nothing, so the tap is reported here.
                    if (onItemSelectedListener != null) {
                        onItemSelectedListener.onItemSelected(getBottomItem(position), mCurrentItem, position);
                    }
                } else {
                    mViewPager.setCurrentItem(position, false);
                }
            });
        }
        mCurrentItem = viewPager.getCurrentItem();
        updateStatus();
        viewPager.addOnPageChangeListener(this);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /** Shows unreadNum on the badge of the item at position; 0 hides it. */
    public void setUnread(int position, int unreadNum) {
        BottomBarItem item = getBottomItem(position);
        if (item != null) {
            item.setUnreadNum(unreadNum);
        }
    }

    public BottomBarItem getBottomItem(int position) {
        return getChildAt(position) instanceof BottomBarItem ? (BottomBarItem) getChildAt(position) : null;
    }

    private void updateStatus() {
        for (int i = 0; i < getChildCount(); i++) {
            BottomBarItem item = getBottomItem(i);
            if (item != null) {
                item.setStatus(i == mCurrentItem);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        int previous = mCurrentItem;
        mCurrentItem = position;
        updateStatus();
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(getBottomItem(position), previous, position);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
