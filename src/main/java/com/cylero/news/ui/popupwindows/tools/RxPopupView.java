/*
 * Immutable description of one tip, built through the nested Builder. The builder fixes context,
 * anchor, layout, message and side when it is created and lets only the alignment change, with
 * ALIGN_CENTER as the default. build then copies its fields into a new RxPopupView.
 * RxPopupViewManager reads these getters to make and place the tip, and never changes them.
 */
package com.cylero.news.ui.popupwindows.tools;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * A tip bubble for a view: its text, the view it points at, the layout it is drawn in, and where
 * it sits (above, below, left or right of the view) and how it lines up with it. Shown by
 * RxPopupViewManager.
 */
public class RxPopupView {

    public static final int POSITION_ABOVE = 0;
    public static final int POSITION_BELOW = 1;
    /**
     * The side values skip 2. RxPopupViewManager places any value other than these four to the
     * right of the anchor, because its switch treats the default case as right.
     */
    public static final int POSITION_LEFT_TO = 3;
    public static final int POSITION_RIGHT_TO = 4;

    /**
     * Alignment only matters for POSITION_ABOVE and POSITION_BELOW; left and right tips are always
     * centred vertically on the anchor.
     */
    public static final int ALIGN_CENTER = 0;
    public static final int ALIGN_LEFT = 1;
    public static final int ALIGN_RIGHT = 2;

    private final Context mContext;
    private final View mAnchorView;
    private final ViewGroup mRootView;
    private final String mMessage;
    private final int mPosition;
    private final int mAlign;

    /**
     * Private, so instances only come from Builder.build. Nothing is checked here, so a null
     * anchor or layout fails only when the manager uses it.
     */
    private RxPopupView(Builder builder) {
        mContext = builder.mContext;
        mAnchorView = builder.mAnchorView;
        mRootView = builder.mRootView;
        mMessage = builder.mMessage;
        mPosition = builder.mPosition;
        mAlign = builder.mAlign;
    }

    public Context getContext() {
        return mContext;
    }

    public View getAnchorView() {
        return mAnchorView;
    }

    public ViewGroup getRootView() {
        return mRootView;
    }

    public String getMessage() {
        return mMessage;
    }

    public int getPosition() {
        return mPosition;
    }

    public int getAlign() {
        return mAlign;
    }

    public static class Builder {

        private final Context mContext;
        private final View mAnchorView;
        private final ViewGroup mRootView;
        private final String mMessage;
        private final int mPosition;
        private int mAlign = ALIGN_CENTER;

        /**
         * @param anchorView the view the tip points at
         * @param rootView   a layout holding the anchor; the tip is added to it
         * @param position   POSITION_ABOVE, POSITION_BELOW, POSITION_LEFT_TO or POSITION_RIGHT_TO
         */
        public Builder(Context context, View anchorView, ViewGroup rootView, String message, int position) {
            mContext = context;
            mAnchorView = anchorView;
            mRootView = rootView;
            mMessage = message;
            mPosition = position;
        }

        /** ALIGN_CENTER, ALIGN_LEFT or ALIGN_RIGHT, along the anchor's side. */
        public Builder setAlign(int align) {
            mAlign = align;
            return this;
        }

        public RxPopupView build() {
            return new RxPopupView(this);
        }
    }
}
