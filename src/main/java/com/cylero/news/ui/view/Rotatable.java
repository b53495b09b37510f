/*
 * A Builder creates a flip controller for a card view: a drag along the chosen axis turns the root
 * view, and on release the root animates to the nearest multiple of 180 degrees. Both the drag
 * path and the animation path go through showFacingSide, which shows the front for angles facing
 * the user and the back otherwise. The touch listener is installed on the root during construction
 * and can be removed with setTouchEnable(false). rotate can also be called directly with any axis
 * and target angle.
 */
package com.cylero.news.ui.view;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Turns a two-sided card (a container holding a front and a back view) around its X or Y axis;
 * whichever side faces the user is shown and the other hidden. The back is expected to be turned
 * 180 degrees already, so it reads right way up when shown.
 */
public class Rotatable {

    /** Turn around the X axis (flip up or down). */
    public static final int ROTATE_X = 1;
    /** Turn around the Y axis (flip left or right). */
    public static final int ROTATE_Y = 2;

    private final View mRoot;
    private final View mFront;
    private final View mBack;
    private final int mDirection;
    /**
     * Half turns per full-size drag; 1 means a drag across the whole card turns it 180 degrees.
     */
    private final float mRotationCount;
    private boolean mTouchEnable = true;
    /**
     * Touch position and root angle captured at ACTION_DOWN; each move is measured from them, not
     * from the previous move.
     */
    private float mTouchStart;
    private float mRotationAtTouch;

    private Rotatable(Builder builder) {
        mRoot = builder.root;
        // An id of 0 leaves that side null, and showFacingSide then skips it.
        mFront = builder.frontId != 0 ? mRoot.findViewById(builder.frontId) : null;
        mBack = builder.backId != 0 ? mRoot.findViewById(builder.backId) : null;
        mDirection = builder.direction;
        mRotationCount = builder.rotationCount;
        setTouchEnable(true);
    }

    /** Whether dragging on the card turns it (on by default). */
    @SuppressLint("ClickableViewAccessibility")
    public void setTouchEnable(boolean enable) {
        mTouchEnable = enable;
        // With touch disabled, the listener is removed entirely, so the root handles its own
        // touches.
        mRoot.setOnTouchListener(enable ? this::onTouch : null);
    }

    /** Turns the card to the given angle (degrees) around the given axis over the duration (ms). */
    public void rotate(int direction, float degrees, int duration) {
        // Any direction other than ROTATE_Y turns around X.
        String property = direction == ROTATE_Y ? "rotationY" : "rotationX";
        // With a single value, the animation starts from the root's current angle, so the turn
        // continues from wherever a drag stopped.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mRoot, property, degrees);
        animator.setDuration(duration);
        // Each frame decides again which side shows, so the sides swap as the angle passes 90
        // degrees during the animation.
        animator.addUpdateListener(animation -> showFacingSide((Float) animation.getAnimatedValue()));
        animator.start();
    }

    private boolean onTouch(View view, MotionEvent event) {
        if (!mTouchEnable) {
            return false;
        }
        // Horizontal drags turn the card around Y, vertical drags around X.
        float position = mDirection == ROTATE_Y ? event.getX() : event.getY();
        float size = mDirection == ROTATE_Y ? mRoot.getWidth() : mRoot.getHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchStart = position;
                mRotationAtTouch = currentRotation();
                // Consuming DOWN is what makes the root receive the following MOVE and UP events.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Skips moves before the view has been laid out, when its size is still 0.
                if (size > 0) {
                    // Drag distance as a fraction of the card size, times 180 per half turn: with
                    // width 400, rotationCount 1 and a 100 px drag, the angle grows by 45 degrees.
                    float angle = mRotationAtTouch + (position - mTouchStart) / size * 180f * mRotationCount;
                    setRotation(angle);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Settle on the nearer side.
                float snapped = Math.round(currentRotation() / 180f) * 180f;
                // Examples of the snap: 100 degrees rounds to 180, 80 rounds to 0 and -100 rounds
                // to -180; the card then settles there over 300 ms.
                rotate(mDirection, snapped, 300);
                return true;
            default:
                return false;
        }
    }

    private float currentRotation() {
        return mDirection == ROTATE_Y ? mRoot.getRotationY() : mRoot.getRotationX();
    }

    private void setRotation(float angle) {
        if (mDirection == ROTATE_Y) {
            mRoot.setRotationY(angle);
        } else {
            mRoot.setRotationX(angle);
        }
        showFacingSide(angle);
    }

    private void showFacingSide(float angle) {
        // Brings any angle into 0 to 360, negatives included: -200 % 360 is -200, plus 360 gives
        // 160, so the back shows.
        float normal = ((angle % 360) + 360) % 360;
        // Exactly 90 and exactly 270 still count as the front facing.
        boolean backFacing = normal > 90 && normal < 270;
        if (mFront != null) {
            mFront.setVisibility(backFacing ? View.GONE : View.VISIBLE);
        }
        if (mBack != null) {
            mBack.setVisibility(backFacing ? View.VISIBLE : View.GONE);
        }
    }

    public static class Builder {

        /**
         * The card container; it is turned as a whole and searched for the side ids.
         */
        private final View root;
        private int frontId;
        private int backId;
        /**
         * Defaults are the Y axis and one half turn per full drag; side ids stay 0 until sides is
         * called.
         */
        private int direction = ROTATE_Y;
        private float rotationCount = 1f;

        public Builder(View root) {
            this.root = root;
        }

        /** The ids of the front and back views inside the card. */
        public Builder sides(int frontId, int backId) {
            this.frontId = frontId;
            this.backId = backId;
            return this;
        }

        /** The axis a drag turns the card around: ROTATE_X or ROTATE_Y. */
        public Builder direction(int direction) {
            this.direction = direction;
            return this;
        }

        /** How many half turns a drag across the whole card makes. */
        public Builder rotationCount(float count) {
            this.rotationCount = count;
            return this;
        }

        public Rotatable build() {
            return new Rotatable(this);
        }
    }
}
