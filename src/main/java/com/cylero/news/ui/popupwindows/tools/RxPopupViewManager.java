/*
 * Builds a styled TextView for each RxPopupView and adds it hidden to the tip's layout. It then
 * positions and shows the tip after the next layout pass. Tips are kept in a map keyed by anchor,
 * so an anchor never has more than one: show first removes any earlier tip, and a tap calls
 * findAndDismiss. Every call touches views and an unsynchronised map, so all calls belong on the
 * UI thread.
 */
package com.cylero.news.ui.popupwindows.tools;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows tip bubbles (RxPopupView) in their layouts, one per anchor view; a tap on a tip closes it.
 */
public class RxPopupViewManager {

    /**
     * Maps each anchor to its shown tip. Both stay referenced here until they are dismissed.
     */
    private final Map<View, View> mTips = new HashMap<>();

    /** Shows the tip next to its anchor and returns the tip's view. */
    public View show(RxPopupView popup) {
        findAndDismiss(popup.getAnchorView());
        ViewGroup root = popup.getRootView();
        float density = popup.getContext().getResources().getDisplayMetrics().density;
        int pad = (int) (8 * density);

        TextView tip = new TextView(popup.getContext());
        tip.setText(popup.getMessage());
        tip.setTextColor(Color.WHITE);
        tip.setTextSize(13);
        tip.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC333333"));
        background.setCornerRadius(6 * density);
        tip.setBackground(background);
        // Added invisible so the tip can be measured before its place is known, and it does not
        // flash at the layout's origin.
        tip.setVisibility(View.INVISIBLE);
        int position = popup.getPosition();
        float ax = offsetIn(popup.getAnchorView(), root)[0];
        int space;
        if (position == RxPopupView.POSITION_LEFT_TO) {
            space = (int) ax - pad;
        } else if (position == RxPopupView.POSITION_RIGHT_TO) {
            space = root.getWidth() - (int) ax - popup.getAnchorView().getWidth() - pad;
        } else {
            space = root.getWidth() - 2 * pad;
        }
        // Example at density 3: pad is 24 px and the limit is 360 px. A left tip whose anchor sits
        // at x 200 has 176 px of room, so it becomes a below tip as wide as the layout less 48 px.
        if (space < 120 * density) {
            // Too little room beside the anchor: the tip goes below it.
            position = RxPopupView.POSITION_BELOW;
            space = root.getWidth() - 2 * pad;
        }
        tip.setMaxWidth(space);
        final int side = position;
        tip.setOnClickListener(v -> findAndDismiss(popup.getAnchorView()));

        root.addView(tip, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        mTips.put(popup.getAnchorView(), tip);
        // The place is known once the tip has been measured.
        tip.post(() -> place(popup, side, tip, (int) (4 * density)));
        return tip;
    }

    /** Closes the tip shown for the anchor; true when there was one. */
    public boolean findAndDismiss(View anchorView) {
        View tip = mTips.remove(anchorView);
        if (tip == null) {
            return false;
        }
        // A tip already taken out of its layout elsewhere is only dropped from the map.
        if (tip.getParent() instanceof ViewGroup) {
            ((ViewGroup) tip.getParent()).removeView(tip);
        }
        return true;
    }

    /** The view's place (x, y) in the layout. */
    private static float[] offsetIn(View view, ViewGroup root) {
        int[] viewXY = new int[2];
        int[] rootXY = new int[2];
        view.getLocationInWindow(viewXY);
        root.getLocationInWindow(rootXY);
        // Both locations are in window coordinates, so their difference is the offset inside the
        // layout. For example, an anchor at (300, 500) in a layout at (0, 200) gives (300, 300).
        return new float[]{viewXY[0] - rootXY[0], viewXY[1] - rootXY[1]};
    }

    private static void place(RxPopupView popup, int position, View tip, int gap) {
        View anchor = popup.getAnchorView();
        ViewGroup root = popup.getRootView();
        float[] offset = offsetIn(anchor, root);
        float ax = offset[0];
        float ay = offset[1];
        int w = tip.getWidth();
        int h = tip.getHeight();
        float x;
        float y;
        switch (position) {
            case RxPopupView.POSITION_ABOVE:
                y = ay - h - gap;
                x = alongX(popup.getAlign(), ax, anchor.getWidth(), w);
                break;
            case RxPopupView.POSITION_BELOW:
                y = ay + anchor.getHeight() + gap;
                x = alongX(popup.getAlign(), ax, anchor.getWidth(), w);
                break;
            case RxPopupView.POSITION_LEFT_TO:
                x = ax - w - gap;
                y = ay + (anchor.getHeight() - h) / 2f;
                break;
            default:
                x = ax + anchor.getWidth() + gap;
                y = ay + (anchor.getHeight() - h) / 2f;
                break;
        }
        // Keep the tip inside its layout.
        x = Math.max(0, Math.min(x, root.getWidth() - w));
        y = Math.max(0, Math.min(y, root.getHeight() - h));
        tip.setX(x);
        tip.setY(y);
        tip.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the tip's left edge. For an anchor at x 100 and 80 wide with a tip 120 wide, left
     * gives 100, right gives 60 and centre gives 80.
     */
    private static float alongX(int align, float anchorX, int anchorWidth, int tipWidth) {
        if (align == RxPopupView.ALIGN_LEFT) {
            return anchorX;
        }
        if (align == RxPopupView.ALIGN_RIGHT) {
            return anchorX + anchorWidth - tipWidth;
        }
        return anchorX + (anchorWidth - tipWidth) / 2f;
    }
}
