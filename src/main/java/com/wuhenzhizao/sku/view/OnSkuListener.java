package com.wuhenzhizao.sku.view;

import com.wuhenzhizao.sku.bean.Sku;
import com.wuhenzhizao.sku.bean.SkuAttribute;

/**
 * What a {@link SkuSelectScrollView} reports when the user picks attribute values.
 */
public interface OnSkuListener {

    /**
     * A value was cleared; the selection is no longer complete.
     */
    void onUnselected(SkuAttribute unselectedAttribute);

    /**
     * A value was picked, but some attribute still has none.
     */
    void onSelect(SkuAttribute selectAttribute);

    /**
     * Every attribute has a value, and this sku matches them all.
     */
    void onSkuSelected(Sku sku);
}
