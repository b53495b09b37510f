/*
 * Wraps the shared SkuGroups selection logic for DingzhiSku in a scroll view. A vertical
 * LinearLayout is the only child of the scroll view, and SkuGroups fills it with one row per
 * attribute. Taps on a row come back through SkuGroups, which keeps the picks consistent with the
 * skus and reports each outcome here. This class relays it to the DingzhiOnSkuListener when one is
 * set. There is no getSelectedSku here, so a caller learns the complete pick only through
 * onSkuSelected.
 */
package com.wuhenzhizao.sku.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.wuhenzhizao.sku.bean.DingzhiSku;
import com.wuhenzhizao.sku.bean.SkuAttribute;

import java.util.List;

/**
 * The attribute picker of a custom-made (定制) product: one row of values per spec, with the same
 * rules as {@link SkuSelectScrollView}; the complete pick is reported through
 * {@link DingzhiOnSkuListener}.
 */
public class DingzhiSkuSelectScrollView extends ScrollView {

    private SkuSelectScrollView.SkuGroups<DingzhiSku> groups;
    private DingzhiOnSkuListener listener;

    public DingzhiSkuSelectScrollView(Context context) {
        super(context);
        init(context);
    }

    public DingzhiSkuSelectScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * The container must be the single child that ScrollView allows; setSkuList adds the rows to
     * it later. DingzhiSku::getAttributes and DingzhiSku::getListMap tell the generic SkuGroups
     * how to read this sku type.
     */
    private void init(Context context) {
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        groups = new SkuSelectScrollView.SkuGroups<>(container, DingzhiSku::getAttributes, DingzhiSku::getListMap,
                new SkuSelectScrollView.SkuGroups.Callback<DingzhiSku>() {
                    @Override
                    public void onUnselected(SkuAttribute attribute) {
                        // The listener is read when the event happens, not captured at init, so
                        // setListener may come before or after setSkuList; while it is null the
                        // event is dropped.
                        if (listener != null) {
                            listener.onUnselected(attribute);
                        }
                    }

                    @Override
                    public void onSelect(SkuAttribute attribute) {
                        if (listener != null) {
                            listener.onSelect(attribute);
                        }
                    }

                    @Override
                    public void onSkuSelected(DingzhiSku sku) {
                        if (listener != null) {
                            listener.onSkuSelected(sku);
                        }
                    }
                });
    }

    public void setListener(DingzhiOnSkuListener listener) {
        this.listener = listener;
    }

    /**
     * Builds one row per spec of the skus, with nothing picked.
     */
    public void setSkuList(List<DingzhiSku> skuList) {
        groups.setSkus(skuList);
    }

    /**
     * Shows the values of this sku as picked (no listener call).
     */
    public void setSelectedSku(DingzhiSku sku) {
        groups.setSelected(sku);
    }

    /**
     * The name of the first spec that has no value picked, or "" when all have one.
     */
    public String getFirstUnelectedAttributeName() {
        // Attributes are checked in row order, so this names the topmost row without a pick.
        return groups.getFirstUnselectedAttributeName();
    }
}
