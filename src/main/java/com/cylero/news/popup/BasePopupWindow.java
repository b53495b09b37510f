/*
 * Wraps PopupWindow so that a Builder can assemble a drop-down popup and listeners hear of showing
 * and dismissal. The Builder stores its settings until create makes the window. create copies the
 * show listeners into the window and wraps the dismiss listeners in the platform's single dismiss
 * callback. Builder.showAsDropDown creates the window on first use and reuses it after that.
 */
package com.cylero.news.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * A PopupWindow made by a Builder, which reports when it is shown and dismissed.
 */
public class BasePopupWindow extends PopupWindow implements ResourcesAction {

    private final Context mContext;
    /**
     * These listeners fire only from the four-argument showAsDropDown override below, which is the
     * path the Builder uses.
     */
    private final List<OnShowListener> mShowListeners = new ArrayList<>();

    public BasePopupWindow(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    void addOnShowListener(OnShowListener listener) {
        mShowListeners.add(listener);
    }

    private void dispatchShow() {
        for (OnShowListener listener : mShowListeners) {
            listener.onShow(this);
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        // A call while the popup is already visible returns early, so listeners hear one show per
        // display.
        if (isShowing()) {
            return;
        }
        super.showAsDropDown(anchor, xoff, yoff, gravity);
        dispatchShow();
    }

    /** Told when the popup is shown. */
    public interface OnShowListener {
        void onShow(BasePopupWindow popupWindow);
    }

    /** Told when the popup is dismissed. */
    public interface OnDismissListener {
        void onDismiss(BasePopupWindow popupWindow);
    }

    /**
     * Collects the popup's content, size, gravity, animation and listeners; create() makes the
     * popup once, and showAsDropDown makes it when needed.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> implements ResourcesAction {

        private final Context mContext;
        private View mContentView;
        private BasePopupWindow mPopupWindow;
        /**
         * -1 means create leaves the platform's default animation untouched.
         */
        private int mAnimStyle = -1;
        private int mGravity = Gravity.NO_GRAVITY;
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        /**
         * Show listeners are copied into the popup at create, so ones added afterwards reach only
         * a popup made by a later create. Dismiss listeners are read from their list when the
         * dismissal happens, so later additions do fire.
         */
        private final List<OnShowListener> mShowListeners = new ArrayList<>();
        private final List<OnDismissListener> mDismissListeners = new ArrayList<>();

        public Builder(Context context) {
            mContext = context;
        }

        @Override
        public Context getContext() {
            return mContext;
        }

        public B setContentView(View view) {
            mContentView = view;
            // The unchecked cast returns the subclass type B, so a subclass's own setters can
            // follow in one chain.
            return (B) this;
        }

        public B setGravity(int gravity) {
            mGravity = gravity;
            return (B) this;
        }

        /** The window animation style; 0 for none. */
        public B setAnimStyle(int animStyle) {
            mAnimStyle = animStyle;
            return (B) this;
        }

        public B setWidth(int width) {
            mWidth = width;
            return (B) this;
        }

        public B addOnShowListener(OnShowListener listener) {
            mShowListeners.add(listener);
            return (B) this;
        }

        public B addOnDismissListener(OnDismissListener listener) {
            mDismissListeners.add(listener);
            return (B) this;
        }

        /** Makes the popup from what was set. */
        public BasePopupWindow create() {
            // create fails fast without a content view. Each call builds a new popup and replaces
            // the one that getPopupWindow and dismiss refer to.
            if (mContentView == null) {
                throw new IllegalStateException("no content view set");
            }
            BasePopupWindow popupWindow = new BasePopupWindow(mContext);
            popupWindow.setContentView(mContentView);
            popupWindow.setWidth(mWidth);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // Focusable plus outside-touchable lets a tap outside, or the back key, close the
            // popup. The transparent background leaves the content view's own background, such as
            // an ArrowDrawable, as the only visible shape.
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (mAnimStyle != -1) {
                popupWindow.setAnimationStyle(mAnimStyle);
            }
            for (OnShowListener listener : mShowListeners) {
                popupWindow.addOnShowListener(listener);
            }
            // The platform keeps a single dismiss listener, so all Builder listeners are fanned
            // out from this one; setting another on the popup later would replace it.
            popupWindow.setOnDismissListener(() -> {
                for (OnDismissListener listener : mDismissListeners) {
                    listener.onDismiss(popupWindow);
                }
            });
            mPopupWindow = popupWindow;
            return popupWindow;
        }

        /** Shows the popup below the anchor. */
        public BasePopupWindow showAsDropDown(View anchor) {
            // Only the first show creates the popup; later shows reuse it, and the popup's own
            // early return applies while it is visible.
            if (mPopupWindow == null) {
                create();
            }
            mPopupWindow.showAsDropDown(anchor, 0, 0, mGravity);
            return mPopupWindow;
        }

        public void dismiss() {
            // Before any create there is nothing to close, so this does nothing.
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        }

        /** The popup, or null before it is made. */
        public BasePopupWindow getPopupWindow() {
            return mPopupWindow;
        }
    }
}
