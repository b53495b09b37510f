/*
 * On every global layout of the content's first child, measures how far down the visible window
 * frame reaches and, when that value changes, sets the child's layout height. If the gap to the
 * root view's height is more than a quarter of it, the height becomes the visible part; otherwise
 * it goes back to MATCH_PARENT. assistActivity must run after the content view is set, because the
 * constructor reads child 0 of android.R.id.content.
 */
package com.brarebex.helper;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Keeps a full-screen (immersive) activity's content above the soft keyboard: adjustResize does not
 * work there, so the content's height is set to the part of the window the keyboard leaves.
 */
public final class SoftHideKeyBoardUtil {

    private final View mChildOfContent;
    /**
     * The cast holds because the parent is the content FrameLayout. The same params object is
     * changed in place on every resize.
     */
    private final FrameLayout.LayoutParams mLayoutParams;
    private int mUsableHeightPrevious;

    private SoftHideKeyBoardUtil(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        // The method reference keeps this instance reachable through the observer, so
        // assistActivity does not need to keep it.
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
        mLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    public static void assistActivity(Activity activity) {
        new SoftHideKeyBoardUtil(activity);
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // mUsableHeightPrevious starts at 0, so the first layout always runs the resize.
        if (usableHeightNow == mUsableHeightPrevious) {
            return;
        }
        int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
        int heightDifference = usableHeightSansKeyboard - usableHeightNow;
        // Example: with a root height of 2000 and a visible bottom of 1200, the difference is 800,
        // which is over 500, so the height becomes 1200. With a bottom of 1950 the difference is
        // 50, so the height is MATCH_PARENT.
        if (heightDifference > usableHeightSansKeyboard / 4) {
            // 键盘弹出: shrink to what is left above the keyboard.
            mLayoutParams.height = usableHeightSansKeyboard - heightDifference;
        } else {
            // 键盘收起: fill the window again.
            mLayoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
        }
        // Changed layout params take effect only on a new layout pass, hence the request.
        mChildOfContent.requestLayout();
        mUsableHeightPrevious = usableHeightNow;
    }

    /** The height of the window part the content can see, measured from the top of the screen. */
    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // Uses r.bottom rather than r.height(), so the value counts from the top of the screen and
        // includes any area above the frame, matching the root view height it is compared with.
        return r.bottom;
    }
}
