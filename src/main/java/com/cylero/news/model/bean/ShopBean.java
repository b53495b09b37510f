/*
 * Describes one cart line: the server's product data, pricing inputs, ordering limits and custom
 * attributes, plus four fields written back by the cart check. Price, quantity and amount are
 * doubles, while sizes, limits and stock arrive as strings that the check must parse. Until the
 * check runs, the four result fields are null, so a reader must treat null as not yet checked
 * rather than as passed.
 */
package com.cylero.news.model.bean;

/**
 * One line of the shopping cart. The last four fields are not sent by the server: the cart check
 * fills them with the result of the quantity and minimum-order checks.
 */
public class ShopBean {
    /**
     * Identifies the cart line, not the product; product_id and product_code identify the product,
     * and nothing here stops two lines from sharing one.
     */
    private String id;//购物车行id
    private String product_id;
    private String product_code;
    private String product_name;
    private String product_size;
    private String product_image;
    private String product_info;
    private String product_untl;
    /**
     * Defaults to 0.0 until set. back_amount is stored separately and is never recomputed here:
     * setting back_num to 2 with product_price 5.0 leaves back_amount unchanged, so whoever
     * changes the quantity must also set the amount.
     */
    private double product_price;//单价
    /**
     * A double, so a fractional quantity such as 2.5 fits; format it before showing it.
     */
    private double back_num;//数量
    private double back_amount;//金额
    private String back_reason;//备注
    private String back_type;
    /**
     * Plain text, so a comparison with the listed modes is case-sensitive and a null value matches
     * none of them.
     */
    private String pcs_dj;//计价方式: PCS / SQUARE / CUBE_DIY / PACK
    /**
     * Text that must be parsed before use; empty or non-numeric values are not rejected here.
     */
    private String cal_num;//计价长度或面积
    /**
     * The three dimensions are separate strings; any size computed from them needs each one
     * parsed, and any of them may be null.
     */
    private String product_mj;//长
    private String product_width;//宽
    private String product_thickness;//厚
    /**
     * Nothing forces back_num to a multiple of pack_num; pack_num "6" with back_num 4.0 is stored
     * as it is.
     */
    private String pack_num;//包装数量
    private String pack_memo;
    /**
     * Kept as text, so it must be parsed before it can be compared with the double back_num, for
     * example "10" against 8.0.
     */
    private String zdqdl;//最低起订量
    /**
     * The stock in product_num is also a string, so a stock-limited check must parse it, for
     * example "50", before comparing it with back_num.
     */
    private String iszx;//是否按库存限量
    private String product_num;//库存数量
    /**
     * Custom attribute and its name are carried as strings, with no interpretation here.
     */
    private String diy_attribute;
    private String diy_name;
    /**
     * A string and not a boolean, so it must be compared as text; an unexpected value is not
     * rejected here.
     */
    private String isalter;//数量能否修改
    /**
     * fit_type and cx_type are raw text, and this class defines no values for them.
     */
    private String fit_type;//配件类型
    private String cx_type;//促销类型
    private String iswith;
    /**
     * Null before the cart check runs and "yes" or "no" after it, with reasonNum holding the
     * matching reason text.
     */
    private String isRightNum;//checked on the phone: "yes" / "no"
    private String reasonNum;
    /**
     * Written together with reasonZDQD by the minimum-order check; both stay null before that
     * check runs.
     */
    private String isRightZDQD;//checked on the phone: "yes" / "no"
    private String reasonZDQD;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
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

    public String getProduct_size() {
        return product_size;
    }

    public void setProduct_size(String product_size) {
        this.product_size = product_size;
    }

    public String getProduct_image() {
        return product_image;
    }

    public void setProduct_image(String product_image) {
        this.product_image = product_image;
    }

    public String getProduct_info() {
        return product_info;
    }

    public void setProduct_info(String product_info) {
        this.product_info = product_info;
    }

    public String getProduct_untl() {
        return product_untl;
    }

    public void setProduct_untl(String product_untl) {
        this.product_untl = product_untl;
    }

    public double getProduct_price() {
        return product_price;
    }

    public void setProduct_price(double product_price) {
        this.product_price = product_price;
    }

    public double getBack_num() {
        return back_num;
    }

    public void setBack_num(double back_num) {
        this.back_num = back_num;
    }

    public double getBack_amount() {
        return back_amount;
    }

    public void setBack_amount(double back_amount) {
        this.back_amount = back_amount;
    }

    public String getBack_reason() {
        return back_reason;
    }

    public void setBack_reason(String back_reason) {
        this.back_reason = back_reason;
    }

    public String getBack_type() {
        return back_type;
    }

    public void setBack_type(String back_type) {
        this.back_type = back_type;
    }

    public String getPcs_dj() {
        return pcs_dj;
    }

    public void setPcs_dj(String pcs_dj) {
        this.pcs_dj = pcs_dj;
    }

    public String getCal_num() {
        return cal_num;
    }

    public void setCal_num(String cal_num) {
        this.cal_num = cal_num;
    }

    public String getProduct_mj() {
        return product_mj;
    }

    public void setProduct_mj(String product_mj) {
        this.product_mj = product_mj;
    }

    public String getProduct_width() {
        return product_width;
    }

    public void setProduct_width(String product_width) {
        this.product_width = product_width;
    }

    public String getProduct_thickness() {
        return product_thickness;
    }

    public void setProduct_thickness(String product_thickness) {
        this.product_thickness = product_thickness;
    }

    public String getPack_num() {
        return pack_num;
    }

    public void setPack_num(String pack_num) {
        this.pack_num = pack_num;
    }

    public String getPack_memo() {
        return pack_memo;
    }

    public void setPack_memo(String pack_memo) {
        this.pack_memo = pack_memo;
    }

    public String getZdqdl() {
        return zdqdl;
    }

    public void setZdqdl(String zdqdl) {
        this.zdqdl = zdqdl;
    }

    public String getIszx() {
        return iszx;
    }

    public void setIszx(String iszx) {
        this.iszx = iszx;
    }

    public String getProduct_num() {
        return product_num;
    }

    public void setProduct_num(String product_num) {
        this.product_num = product_num;
    }

    public String getDiy_attribute() {
        return diy_attribute;
    }

    public void setDiy_attribute(String diy_attribute) {
        this.diy_attribute = diy_attribute;
    }

    public String getDiy_name() {
        return diy_name;
    }

    public void setDiy_name(String diy_name) {
        this.diy_name = diy_name;
    }

    public String getIsalter() {
        return isalter;
    }

    public void setIsalter(String isalter) {
        this.isalter = isalter;
    }

    public String getFit_type() {
        return fit_type;
    }

    public void setFit_type(String fit_type) {
        this.fit_type = fit_type;
    }

    public String getCx_type() {
        return cx_type;
    }

    public void setCx_type(String cx_type) {
        this.cx_type = cx_type;
    }

    public String getIswith() {
        return iswith;
    }

    public void setIswith(String iswith) {
        this.iswith = iswith;
    }

    public String getIsRightNum() {
        return isRightNum;
    }

    public void setIsRightNum(String isRightNum) {
        this.isRightNum = isRightNum;
    }

    public String getReasonNum() {
        return reasonNum;
    }

    public void setReasonNum(String reasonNum) {
        this.reasonNum = reasonNum;
    }

    public String getIsRightZDQD() {
        return isRightZDQD;
    }

    public void setIsRightZDQD(String isRightZDQD) {
        this.isRightZDQD = isRightZDQD;
    }

    public String getReasonZDQD() {
        return reasonZDQD;
    }

    public void setReasonZDQD(String reasonZDQD) {
        this.reasonZDQD = reasonZDQD;
    }
}
