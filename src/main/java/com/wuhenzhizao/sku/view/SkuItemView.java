/*
 * Shows one attribute value as a centred, single-line, 13sp tag with 10dp padding on each side.
 * The value is stored with setAttributeValue and read back with getAttributeValue. The layout that
 * holds the tag decides its look and its selected state.
 */
package com.wuhenzhizao.sku.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One value of a SKU attribute (a colour, a size ...) as a small one-line tag; the layout that
 * holds it sets its background, colour and selected state.
 */
public class SkuItemView extends AppCompatTextView {

    /**
     * Kept apart from the text so the exact value that was set can be read back for matching.
     */
    private String attributeValue;

    public SkuItemView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine();
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // The 10dp are converted to pixels for this display and rounded. Top and bottom padding
        // stay 0, so the height comes from the text and from whatever the holder sets.
        int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                getResources().getDisplayMetrics()));
        setPadding(padding, 0, padding, 0);
    }

    /**
     * The value this tag stands for, also shown as its text.
     */
    public void setAttributeValue(String attributeValue) {
        this.attributeValue = attributeValue;
        setText(attributeValue);
    }

    public String getAttributeValue() {
        return attributeValue;
    }
}
