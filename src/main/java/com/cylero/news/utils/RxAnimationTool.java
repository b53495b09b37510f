/*
 * Builds property animations with ObjectAnimator and runs them once, leaving the view as it was
 * when they end.
 */
package com.cylero.news.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Small view animations.
 */
public class RxAnimationTool {

    private RxAnimationTool() {
    }

    /**
     * Shrinks the view to the given scale and back to its size, e.g. the cart icon when a product
     * is added.
     */
    public static void zoomOut(View view, float scale) {
        if (view == null) {
            return;
        }
        AnimatorSet set = new AnimatorSet();
        // Each axis runs 1, then scale, then 1, so the view ends at full size; a scale above 1
        // grows the view instead of shrinking it.
        set.playTogether(
                ObjectAnimator.ofFloat(view, "scaleX", 1f, scale, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", 1f, scale, 1f));
        // The 300 ms covers the whole shrink-and-return, not each half.
        set.setDuration(300);
        set.start();
    }
}
