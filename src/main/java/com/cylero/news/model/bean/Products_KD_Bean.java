/*
 * Holds a product chosen for purchase together with its selected quantity, as plain fields with
 * getters and setters that do no validation or conversion. Quantity and price are doubles that
 * start at 0.0, while every string field starts as null until it is set.
 */
package com.cylero.news.model.bean;

public class Products_KD_Bean {
    /**
     * Stored as a double, so fractional quantities such as 1.5 fit.
     */
    private double product_num;//选购数量
    private String gas_type;
    private String gas_style;
    private String product_code;
    private String pcs_dj;
    private String zdqdl;
    private String pack_num;
    private String product_image;
    private String product_color;
    private String product_name;
    private double product_price;

    public Products_KD_Bean() {
    }

    public String getPcs_dj() {
        return pcs_dj;
    }

    public void setPcs_dj(String pcs_dj) {
        this.pcs_dj = pcs_dj;
    }

    public String getPack_num() {
        return pack_num;
    }

    public void setPack_num(String pack_num) {
        this.pack_num = pack_num;
    }

    /**
     * Two setProduct_price overloads exist; the compiler picks this double one for fractional
     * arguments such as 9.9.
     */
    public void setProduct_price(double product_price) {
        this.product_price = product_price;
    }

    public String getZdqdl() {
        return zdqdl;
    }

    public void setZdqdl(String zdqdl) {
        this.zdqdl = zdqdl;
    }

    public double getProduct_num() {
        return product_num;
    }

    public void setProduct_num(double product_num) {
        this.product_num = product_num;
    }

    public String getProduct_color() {
        return product_color;
    }

    public void setProduct_color(String product_color) {
        this.product_color = product_color;
    }

    public double getProduct_price() {
        return product_price;
    }

  /**
   * The compiler picks this overload for int arguments; the value widens to double, so 30 is
   * stored as 30.0.
   */
  public void setProduct_price(int product_price) {
        this.product_price = product_price;
    }

    public String getProduct_code() {
        return product_code;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    public String getGas_type() {
        return gas_type;
    }

    public void setGas_type(String gas_type) {
        this.gas_type = gas_type;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getGas_style() {
        return gas_style;
    }

    public void setGas_style(String gas_style) {
        this.gas_style = gas_style;
    }

    public String getProduct_image() {
        return product_image;
    }

    public void setProduct_image(String product_image) {
        this.product_image = product_image;
    }




}
