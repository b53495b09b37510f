/*
 * Holds the base data of one product for its detail page: code, name, size, unit, main image,
 * price, two further images and a sales type. Every field is a string, including the price, so any
 * arithmetic needs parsing first.
 */
package com.cylero.news.model.bean;

/**
 * Base data of one product, as shown on the product detail page.
 */
public class ProductDetialBean {
    private String product_code;
    private String product_name;
    private String product_size;
    private String product_untl;
    /**
     * The main picture, separate from the two pictures held further down.
     */
    private String product_image;
    /**
     * Price as text; parsing it, for example "12.50" into 12.5, is left to the caller, which must
     * also handle null or empty text.
     */
    private String product_price;
    /**
     * This field and product_xcsize_image are independent of the main image; either may be null,
     * so check each one before loading it.
     */
    private String product_xc_image;//效果图
    private String product_xcsize_image;//规格图
    /**
     * Opaque text; this class defines no allowed values for it.
     */
    private String type_sales;

    public String getProduct_code() {
        return product_code;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_size() {
        return product_size;
    }

    public void setProduct_size(String product_size) {
        this.product_size = product_size;
    }

    public String getProduct_untl() {
        return product_untl;
    }

    public void setProduct_untl(String product_untl) {
        this.product_untl = product_untl;
    }

    public String getProduct_image() {
        return product_image;
    }

    public void setProduct_image(String product_image) {
        this.product_image = product_image;
    }

    public String getProduct_price() {
        return product_price;
    }

    public void setProduct_price(String product_price) {
        this.product_price = product_price;
    }

    public String getProduct_xc_image() {
        return product_xc_image;
    }

    public void setProduct_xc_image(String product_xc_image) {
        this.product_xc_image = product_xc_image;
    }

    public String getProduct_xcsize_image() {
        return product_xcsize_image;
    }

    public void setProduct_xcsize_image(String product_xcsize_image) {
        this.product_xcsize_image = product_xcsize_image;
    }

    public String getType_sales() {
        return type_sales;
    }

    public void setType_sales(String type_sales) {
        this.type_sales = type_sales;
    }
}
