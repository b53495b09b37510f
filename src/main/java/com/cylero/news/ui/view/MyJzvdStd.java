/*
 * Relays a JzvdStd player's state changes to one OnVideoStateListener. Entering the playing state
 * sends onVideoStart, while pause, error and auto completion each send onVideoStop. Each override
 * lets the player handle the state first and notifies afterwards; with no listener set, nothing is
 * sent.
 */
package com.cylero.news.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.jkdsking.banner.listener.OnVideoStateListener;

import cn.jzvd.JzvdStd;

/**
 * The video page of the product banner: tells the banner when its video starts and stops, so the
 * banner holds its auto play meanwhile.
 */
public class MyJzvdStd extends JzvdStd {

    /**
     * Null until setOnVideoStateListener; a later call replaces the earlier listener.
     */
    private OnVideoStateListener mOnVideoStateListener;

    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnVideoStateListener(OnVideoStateListener listener) {
        mOnVideoStateListener = listener;
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        if (mOnVideoStateListener != null) {
            mOnVideoStateListener.onVideoStart();
        }
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        videoStopped();
    }

    @Override
    public void onStateError() {
        super.onStateError();
        videoStopped();
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        videoStopped();
    }

    /**
     * Shared by the three stopping states so each reports in the same way.
     */
    private void videoStopped() {
        if (mOnVideoStateListener != null) {
            mOnVideoStateListener.onVideoStop();
        }
    }
}
