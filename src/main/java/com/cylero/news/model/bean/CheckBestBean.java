/*
 * Holds one product row with its id, image, code, name, two quantities and a sales amount, all
 * stored as strings.
 */
package com.cylero.news.model.bean;

/**
 * One row of the best-seller query (查畅销): a product with its ordered and shipped counts.
 */
public class CheckBestBean {
    private String product_id;
    private String product_image;
    private String product_code;
    private String product_name;
    /**
     * fact_num and reved_num are both text, so any gap between them must be computed after
     * parsing, for example 10 and 7 give a difference of 3; null or non-numeric text must be
     * handled first.
     */
    private String fact_num;//应发数
    private String reved_num;//实发数
    /**
     * back_amount is a string too; sorting rows by it as text would put 90 after 100.
     */
    private String back_amount;//销售额

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProduct_image() {
        return product_image;
    }

    public void setProduct_image(String product_image) {
        this.product_image = product_image;
    }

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

    public String getFact_num() {
        return fact_num;
    }

    public void setFact_num(String fact_num) {
        this.fact_num = fact_num;
    }

    public String getReved_num() {
        return reved_num;
    }

    public void setReved_num(String reved_num) {
        this.reved_num = reved_num;
    }

    public String getBack_amount() {
        return back_amount;
    }

    public void setBack_amount(String back_amount) {
        this.back_amount = back_amount;
    }
}
