/*
 * Holds one ValueAnimator and two single-slot listeners. setValueAnimator builds a linear animator
 * for a range and duration, and startAnimator runs it, reporting each frame's value to the update
 * listener and the finish to the end listener. The listeners are read each time an event fires, so
 * they can be set before or after setValueAnimator. Calling startAnimator before setValueAnimator
 * does nothing.
 */
package com.cylero.news.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

/**
 * Runs a float from a start to an end value over a time, reporting each step and the end; used to
 * dim and brighten a window behind a popup.
 */
public class AnimUtil {

    private ValueAnimator valueAnimator;
    private UpdateListener updateListener;
    private EndListener endListener;

    /** Sets the range and the duration (ms) of the next run. */
    public void setValueAnimator(float from, float to, long duration) {
        // Each call replaces the animator, so the next startAnimator runs the latest range.
        valueAnimator = ValueAnimator.ofFloat(from, to);
        valueAnimator.setDuration(duration);
        // Linear timing makes the value change evenly: 0 to 1 over 200 ms reads 0.5 at 100 ms.
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(animation -> {
            if (updateListener != null) {
                updateListener.progress((Float) animation.getAnimatedValue());
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (endListener != null) {
                    endListener.endUpdate(animation);
                }
            }
        });
    }

    public void addUpdateListener(UpdateListener listener) {
        // Replaces any earlier update listener; only one is kept.
        updateListener = listener;
    }

    public void addEndListner(EndListener listener) {
        // Replaces any earlier end listener; only one is kept.
        endListener = listener;
    }

    public void startAnimator() {
        if (valueAnimator != null) {
            valueAnimator.start();
        }
    }

    public interface UpdateListener {
        void progress(float progress);
    }

    public interface EndListener {
        void endUpdate(Animator animator);
    }
}
