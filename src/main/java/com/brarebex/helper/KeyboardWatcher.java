/*
 * Reports when the soft keyboard opens and closes by listening to every global layout of the
 * activity's content view. On each layout it compares the visible window frame with the tallest
 * visible height seen so far. Only changes of state reach the listener, and mSoftKeyboardOpened
 * remembers the last state reported.
 */
package com.brarebex.helper;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 软键盘状态监听: tells a listener when the soft keyboard opens (with its height) and closes, by
 * watching how much of the window the content can see.
 */
public final class KeyboardWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    private final View mContentView;
    private SoftKeyboardStateListener mListener;
    /**
     * Starts false, so the first layout reports nothing unless the keyboard already looks open.
     */
    private boolean mSoftKeyboardOpened;
    /** The visible height with no keyboard: the largest seen so far */
    private int mFullHeight;

    private KeyboardWatcher(Activity activity) {
        mContentView = activity.findViewById(android.R.id.content);
        // The listener is registered in the constructor, so a watcher listens from with() onward,
        // even before setListener is called.
        mContentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public static KeyboardWatcher with(Activity activity) {
        return new KeyboardWatcher(activity);
    }

    public void setListener(SoftKeyboardStateListener listener) {
        mListener = listener;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        mContentView.getWindowVisibleDisplayFrame(visible);
        int visibleHeight = visible.height();
        // mFullHeight starts at 0, so the first layout sets it. If the keyboard is already open at
        // that moment, the full height is measured with the keyboard showing, and no open state is
        // detected until a taller frame appears.
        if (visibleHeight > mFullHeight) {
            mFullHeight = visibleHeight;
        }
        int keyboardHeight = mFullHeight - visibleHeight;
        // A keyboard takes far more than the few pixels a status or navigation bar can move.
        boolean opened = keyboardHeight > mFullHeight / 4;
        // Example: with a full height of 2000 and a visible height of 1200, the keyboard height is
        // 800, which is over 500, so the state is opened and the listener receives 800.
        if (opened == mSoftKeyboardOpened) {
            return;
        }
        mSoftKeyboardOpened = opened;
        // The new state is stored even when there is no listener, so a listener set later hears
        // only the next change, not the current state.
        if (mListener == null) {
            return;
        }
        if (opened) {
            mListener.onSoftKeyboardOpened(keyboardHeight);
        } else {
            mListener.onSoftKeyboardClosed();
        }
    }

    /**
     * 软键盘状态监听器
     */
    public interface SoftKeyboardStateListener {

        void onSoftKeyboardOpened(int keyboardHeight);

        void onSoftKeyboardClosed();
    }
}
