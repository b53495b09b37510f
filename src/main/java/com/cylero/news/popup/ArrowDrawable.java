/*
 * Draws a popup background as one filled path: a rounded box inset by the shadow width, joined to
 * a triangle on the chosen side, with the paint's shadow around the whole outline. The Builder
 * gathers sizes, colours and arrow placement, and apply installs the drawable as a view
 * background. onBoundsChange rebuilds the path at each layout and draw only paints that cached
 * path. getPadding reserves the same shadow and arrow space, so the view's content lands inside
 * the box.
 */
package com.cylero.news.popup;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

/**
 * The background of a popup: a rounded box in one colour with a shadow around it and an arrow on
 * one side pointing at the anchor.
 */
public final class ArrowDrawable extends Drawable {

    /**
     * The builder itself is kept, not copied. Setter calls after apply therefore change getPadding
     * and the next path rebuild, while the paint keeps the colour and shadow it read in the
     * constructor.
     */
    private final Builder mBuilder;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    private ArrowDrawable(Builder builder) {
        mBuilder = builder;
        mPaint.setColor(builder.mBackgroundColor);
        mPaint.setStyle(Paint.Style.FILL);
        // Offsets of 0,0 spread the shadow evenly on all sides, with a blur equal to the margin
        // that buildPath leaves for it.
        if (builder.mShadowSize > 0) {
            mPaint.setShadowLayer(builder.mShadowSize, 0, 0, builder.mShadowColor);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        buildPath(bounds);
    }

    /**
     * Example with bounds 0,0 to 300,200, shadow 10, arrow 18, radius 12 and the arrow on TOP at
     * CENTER. The box becomes 10,28 to 290,190 and along is centerX, 150. The triangle runs from
     * 132,28 up to 150,10 and back to 168,28, so its tip reaches the shadow margin.
     */
    private void buildPath(Rect bounds) {
        int shadow = mBuilder.mShadowSize;
        int arrow = mBuilder.mArrowHeight;
        RectF box = new RectF(bounds.left + shadow, bounds.top + shadow, bounds.right - shadow, bounds.bottom - shadow);
        switch (mBuilder.mArrowOrientation) {
            case Gravity.TOP:
                box.top += arrow;
                break;
            case Gravity.BOTTOM:
                box.bottom -= arrow;
                break;
            case Gravity.LEFT:
                box.left += arrow;
                break;
            case Gravity.RIGHT:
                box.right -= arrow;
                break;
            default:
                break;
        }
        mPath.reset();
        mPath.addRoundRect(box, mBuilder.mRadius, mBuilder.mRadius, Path.Direction.CW);
        if (arrow <= 0) {
            return;
        }
        // With the arrow on TOP or BOTTOM, along is an x coordinate; with LEFT or RIGHT it is a y
        // coordinate. That is why LEFT and TOP gravity both mean the starting end of the side.
        boolean vertical = mBuilder.mArrowOrientation == Gravity.TOP || mBuilder.mArrowOrientation == Gravity.BOTTOM;
        float along;
        switch (mBuilder.mArrowGravity) {
            case Gravity.LEFT:
            case Gravity.TOP:
                // Offsetting by radius plus arrow starts the triangle's base exactly where the
                // corner arc ends: with left 10, radius 12 and arrow 18, along is 40 and the base
                // spans 22 to 58.
                along = (vertical ? box.left : box.top) + mBuilder.mRadius + arrow;
                break;
            case Gravity.RIGHT:
            case Gravity.BOTTOM:
                along = (vertical ? box.right : box.bottom) - mBuilder.mRadius - arrow;
                break;
            default:
                along = vertical ? box.centerX() : box.centerY();
                break;
        }
        Path arrowPath = new Path();
        // The base lies on the box edge and the tip points outward by the arrow height; RIGHT, and
        // any orientation not matched above, takes the last case.
        switch (mBuilder.mArrowOrientation) {
            case Gravity.TOP:
                arrowPath.moveTo(along - arrow, box.top);
                arrowPath.lineTo(along, box.top - arrow);
                arrowPath.lineTo(along + arrow, box.top);
                break;
            case Gravity.BOTTOM:
                arrowPath.moveTo(along - arrow, box.bottom);
                arrowPath.lineTo(along, box.bottom + arrow);
                arrowPath.lineTo(along + arrow, box.bottom);
                break;
            case Gravity.LEFT:
                arrowPath.moveTo(box.left, along - arrow);
                arrowPath.lineTo(box.left - arrow, along);
                arrowPath.lineTo(box.left, along + arrow);
                break;
            default:
                arrowPath.moveTo(box.right, along - arrow);
                arrowPath.lineTo(box.right + arrow, along);
                arrowPath.lineTo(box.right, along + arrow);
                break;
        }
        arrowPath.close();
        // Uniting the shapes into one path makes the shadow follow the combined outline, with no
        // seam where the triangle meets the box.
        mPath.op(arrowPath, Path.Op.UNION);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public boolean getPadding(Rect padding) {
        // Padding mirrors the insets in buildPath: with shadow 10 and arrow 18 on TOP it is
        // 10,28,10,10. Returning true tells the view to use it.
        int shadow = mBuilder.mShadowSize;
        padding.set(shadow, shadow, shadow, shadow);
        switch (mBuilder.mArrowOrientation) {
            case Gravity.TOP:
                padding.top += mBuilder.mArrowHeight;
                break;
            case Gravity.BOTTOM:
                padding.bottom += mBuilder.mArrowHeight;
                break;
            case Gravity.LEFT:
                padding.left += mBuilder.mArrowHeight;
                break;
            case Gravity.RIGHT:
                padding.right += mBuilder.mArrowHeight;
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void setAlpha(int alpha) {
        // The alpha replaces the alpha of the paint's background colour for all later draws.
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // The drawable is translucent because the corners, the shadow and the space beside the
        // arrow are not filled.
        return PixelFormat.TRANSLUCENT;
    }

    public static final class Builder {

        private int mBackgroundColor = 0xFFFFFFFF;
        private int mShadowColor = 0x33000000;
        private int mArrowOrientation = Gravity.TOP;
        private int mArrowGravity = Gravity.CENTER;
        private int mArrowHeight;
        private int mRadius;
        private int mShadowSize;

        /**
         * The defaults scale with screen density: at density 3 the arrow is 18 px and the radius
         * 12 px. The casts drop fractions, so density 1.5 gives 9 and 6.
         */
        public Builder(Context context) {
            float density = context.getResources().getDisplayMetrics().density;
            mArrowHeight = (int) (6 * density);
            mRadius = (int) (4 * density);
        }

        /** The side the arrow sits on: Gravity.TOP, BOTTOM, LEFT or RIGHT. */
        public Builder setArrowOrientation(int orientation) {
            mArrowOrientation = orientation;
            return this;
        }

        /** Where along its side the arrow sits: Gravity.CENTER, or one end. */
        public Builder setArrowGravity(int gravity) {
            mArrowGravity = gravity;
            return this;
        }

        /** The arrow's height in pixels; 0 for none. */
        public Builder setArrowHeight(int height) {
            mArrowHeight = height;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            mBackgroundColor = color;
            return this;
        }

        /** The corner radius in pixels. */
        public Builder setRadius(int radius) {
            mRadius = radius;
            return this;
        }

        /** The shadow's width in pixels; 0 for none. */
        public Builder setShadowSize(int size) {
            mShadowSize = size;
            return this;
        }

        /** Makes the drawable the view's background (its padding leaves room for arrow and shadow). */
        public void apply(View view) {
            if (mShadowSize > 0) {
                // Software rendering is needed for the paint's shadow layer on shapes, which
                // hardware rendering ignores on older Android releases.
                view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
            view.setBackground(new ArrowDrawable(this));
        }
    }
}
