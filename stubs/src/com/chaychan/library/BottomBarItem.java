// Stand-in for chaychan's BottomBarLayout (com.chaychan.library), written from this app's calls: one tab of the
// bottom bar, an icon over a text, with a badge for an unread count. From XML it takes the library's attributes
// iconNormal, iconSelected, itemText, textColorNormal and textColorSelected, read by name.
package com.chaychan.library;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BottomBarItem extends LinearLayout {

    private Drawable iconNormal;
    private Drawable iconSelected;
    private int textColorNormal = Color.parseColor("#999999");
    private int textColorSelected = Color.parseColor("#D33D3C");

    private final ImageView imageView;
    private final TextView textView;
    private final TextView unreadView;

    public BottomBarItem(Context context) {
        this(context, null);
    }

    public BottomBarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;

        FrameLayout iconFrame = new FrameLayout(context);
        imageView = new ImageView(context);
        int iconSize = (int) (24 * density);
        FrameLayout.LayoutParams iconLp = new FrameLayout.LayoutParams(iconSize, iconSize, Gravity.CENTER);
        iconLp.setMargins((int) (8 * density), (int) (4 * density), (int) (8 * density), 0);
        iconFrame.addView(imageView, iconLp);

        unreadView = new TextView(context);
        unreadView.setTextColor(Color.WHITE);
        unreadView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        unreadView.setGravity(Gravity.CENTER);
        unreadView.setMinWidth((int) (16 * density));
        unreadView.setPadding((int) (4 * density), 0, (int) (4 * density), 0);
        GradientDrawable badge = new GradientDrawable();
        badge.setColor(Color.RED);
        badge.setCornerRadius(8 * density);
        unreadView.setBackground(badge);
        unreadView.setVisibility(GONE);
        iconFrame.addView(unreadView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                (int) (16 * density), Gravity.TOP | Gravity.END));
        addView(iconFrame, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        if (attrs != null) {
            readAttributes(attrs);
        }
        setStatus(false);
    }

    private void readAttributes(AttributeSet attrs) {
        Resources res = getResources();
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            int resId = attrs.getAttributeResourceValue(i, 0);
            String value = attrs.getAttributeValue(i);
            // Attributes are matched by name alone, in any namespace. The library's other
            // attributes, such as itemTextSize or iconWidth, are ignored here, so icon size, text
            // size and badge look stay at the values set in the constructor.
            switch (name) {
                case "iconNormal":
                    if (resId != 0) {
                        iconNormal = getContext().getDrawable(resId);
                    }
                    break;
                case "iconSelected":
                    if (resId != 0) {
                        iconSelected = getContext().getDrawable(resId);
                    }
                    break;
                case "itemText":
                    textView.setText(resId != 0 ? res.getText(resId) : value);
                    break;
                case "textColorNormal":
                    textColorNormal = resId != 0 ? res.getColor(resId, null) : parseColor(value, textColorNormal);
                    break;
                case "textColorSelected":
                    textColorSelected = resId != 0 ? res.getColor(resId, null) : parseColor(value, textColorSelected);
                    break;
                default:
                    break;
            }
        }
    }

    private static int parseColor(String value, int fallback) {
        try {
            return Color.parseColor(value);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /** Shows the selected or the normal icon and text colour. */
    public void setStatus(boolean isSelected) {
        Drawable icon = isSelected && iconSelected != null ? iconSelected : iconNormal;
        imageView.setImageDrawable(icon);
        textView.setTextColor(isSelected ? textColorSelected : textColorNormal);
        setSelected(isSelected);
    }

    /** A count above 0 shows the badge (99+ above 99); 0 hides it. */
    public void setUnreadNum(int unreadNum) {
        if (unreadNum <= 0) {
            unreadView.setVisibility(GONE);
        } else {
            unreadView.setText(unreadNum > 99 ? "99+" : String.valueOf(unreadNum));
            unreadView.setVisibility(VISIBLE);
        }
    }
}
