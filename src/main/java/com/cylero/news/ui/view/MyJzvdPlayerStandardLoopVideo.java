/*
 * Loops a JzvdStd player: when playback reaches its end, the completion state is handled first and
 * the same video is then started again.
 */
package com.cylero.news.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * A video player that starts its video again each time it ends.
 */
public class MyJzvdPlayerStandardLoopVideo extends JzvdStd {

    public MyJzvdPlayerStandardLoopVideo(Context context) {
        super(context);
    }

    public MyJzvdPlayerStandardLoopVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        // Runs after the parent's completion handling, so the restart begins from the finished
        // state.
        startVideo();
    }
}
