/*
 * Mutable holder with no constructor logic: both fields stay null until set, and getSkus returns
 * the list it holds, so a caller's changes to that list show up in the product.
 */
package com.cylero.news.ui.moretype;

import com.wuhenzhizao.sku.bean.DingzhiSku;

import java.util.List;

/**
 * A custom-made (定制) product as its sku picker shows it: its image and skus.
 */
public class DingzhiProduct {
    private String mainImage;
    private List<DingzhiSku> skus;

    public String getMainImage() {
        return mainImage;
    }

    public void setMainImage(String mainImage) {
        this.mainImage = mainImage;
    }

    public List<DingzhiSku> getSkus() {
        return skus;
    }

    public void setSkus(List<DingzhiSku> skus) {
        this.skus = skus;
    }
}
