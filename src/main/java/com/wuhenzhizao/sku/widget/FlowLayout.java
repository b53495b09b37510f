/*
 * Measures and places its children in rows. Children go left to right until the next one would
 * pass the right padding edge, and then a new row starts below. onMeasure and onLayout use the
 * same wrap rule, so the measured size fits the positions that are laid out. Both skip GONE
 * children. childSpacing and rowSpacing start at 0, and each setter asks for a new layout.
 */
package com.wuhenzhizao.sku.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right and wraps to a new row when a child no longer fits.
 */
public class FlowLayout extends ViewGroup {

    /** Horizontal space between two children of a row, in pixels. */
    private int childSpacing;
    /** Vertical space between two rows, in pixels. */
    private int rowSpacing;

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setChildSpacing(int childSpacing) {
        this.childSpacing = childSpacing;
        requestLayout();
    }

    public void setRowSpacing(int rowSpacing) {
        this.rowSpacing = rowSpacing;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an UNSPECIFIED width there is no limit, so all children stay on one row.
        int maxRowWidth = widthMode == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();

        int rowWidth = 0;
        int rowHeight = 0;
        int widest = 0;
        int height = 0;
        boolean firstRow = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // A row always takes its first child, even one wider than maxRowWidth, so no row is
            // ever left empty. Example: width 300, no padding, spacing 10 and three 100px
            // children. The row width goes 100, then 210, then 210+10+100 = 320, which is over
            // 300, so the third child starts row two.
            if (rowWidth > 0 && rowWidth + childSpacing + childWidth > maxRowWidth) {
                // The child starts a new row.
                height += rowHeight + (firstRow ? 0 : rowSpacing);
                firstRow = false;
                widest = Math.max(widest, rowWidth);
                rowWidth = childWidth;
                rowHeight = childHeight;
            } else {
                rowWidth += (rowWidth > 0 ? childSpacing : 0) + childWidth;
                rowHeight = Math.max(rowHeight, childHeight);
            }
        }
        // The last row is only added here, after the loop; with no visible children the content
        // height stays 0.
        if (rowWidth > 0) {
            height += rowHeight + (firstRow ? 0 : rowSpacing);
            widest = Math.max(widest, rowWidth);
        }

        int width = widest + getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        // resolveSize takes the parent's size under EXACTLY, the smaller of that size and the
        // wanted one under AT_MOST, and the wanted size otherwise.
        setMeasuredDimension(
                resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // x already includes the spacing after the previous child, so this is the same test as
            // in onMeasure. The x > getPaddingLeft() check keeps a row's first child on that row
            // even when it does not fit.
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + rowSpacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + childWidth, y + childHeight);
            x += childWidth + childSpacing;
            rowHeight = Math.max(rowHeight, childHeight);
        }
    }
}
