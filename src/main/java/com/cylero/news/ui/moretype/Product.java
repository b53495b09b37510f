/*
 * Mutable value object for the sku picker. The constructor sets all five fields at once, and each
 * field also has a setter, so a Product can change after it is built. Nothing checks the values,
 * and status is a plain int whose meanings are not defined here.
 */
package com.cylero.news.ui.moretype;

import com.wuhenzhizao.sku.bean.Sku;

import java.util.List;

/**
 * A multi-spec product as the sku picker shows it: its image, unit and skus.
 */
public class Product {
    private String mainImage;
    private long id;
    private String measurementUnit;
    private int status;
    private List<Sku> skus;

    /**
     * Stores the skus reference as given, so later changes the caller makes to that list show in
     * the product.
     */
    public Product(String mainImage, long id, String measurementUnit, int status, List<Sku> skus) {
        this.mainImage = mainImage;
        this.id = id;
        this.measurementUnit = measurementUnit;
        this.status = status;
        this.skus = skus;
    }

    public String getMainImage() {
        return mainImage;
    }

    public void setMainImage(String mainImage) {
        this.mainImage = mainImage;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMeasurementUnit() {
        return measurementUnit;
    }

    public void setMeasurementUnit(String measurementUnit) {
        this.measurementUnit = measurementUnit;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<Sku> getSkus() {
        return skus;
    }

    public void setSkus(List<Sku> skus) {
        this.skus = skus;
    }
}
