// Stand-in for chaychan's uikit module (com.chaychan.uikit), written from this app's calls: draws a coloured
// divider of the given thickness (dp) between the rows of a list, inset by the given margins (dp).
package com.chaychan.uikit.powerfulrecyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final int height;
    private final int leftMargin;
    private final int rightMargin;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** orientation is the list's: LinearLayout.VERTICAL (1) puts lines below rows, HORIZONTAL (0) beside them. */
    public DividerDecoration(Context context, int orientation, int color, int heightDp, int leftMarginDp,
                             int rightMarginDp) {
        float density = context.getResources().getDisplayMetrics().density;
        this.orientation = orientation;
        this.height = Math.round(heightDp * density);
        this.leftMargin = Math.round(leftMarginDp * density);
        this.rightMargin = Math.round(rightMarginDp * density);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayout.VERTICAL) {
            outRect.set(0, 0, 0, height);
        } else {
            outRect.set(0, 0, height, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayout.VERTICAL) {
                int top = child.getBottom() + lp.bottomMargin + Math.round(child.getTranslationY());
                c.drawRect(parent.getPaddingLeft() + leftMargin, top,
                        parent.getWidth() - parent.getPaddingRight() - rightMargin, top + height, paint);
            } else {
                int left = child.getRight() + lp.rightMargin + Math.round(child.getTranslationX());
                c.drawRect(left, parent.getPaddingTop() + leftMargin, left + height,
                        parent.getHeight() - parent.getPaddingBottom() - rightMargin, paint);
            }
        }
    }
}
