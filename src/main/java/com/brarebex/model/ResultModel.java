/*
 * Holds the fields of a result, including a payment amount, codes, a reason and app ids and paths
 * for Alipay and WeChat, as a plain data object. The setters for pay_amount, back_code and reason
 * return this so they can be chained; the other setters return void.
 */
package com.brarebex.model;

public class ResultModel {
    /**
     * A primitive double, so it reads 0.0 when never set, while the String fields read null.
     */
    private double pay_amount;
    private String back_code;
    private String reason;
    private String result;
    private String tn;
    private String alipay_appid;
    private String wx_appid;
    private String alipay_path;
    private String wx_path;

    public double getPay_amount() {
        return pay_amount;
    }

    /**
     * Returns this so calls can chain, as in new
     * ResultModel().setPay_amount(12.5).setBack_code(code).setReason(text).
     */
    public ResultModel setPay_amount(double pay_amount) {
        this.pay_amount = pay_amount;
        return this;
    }

    public String getBack_code() {
        return back_code;
    }

    public ResultModel setBack_code(String back_code) {
        this.back_code = back_code;
        return this;
    }

    public String getReason() {
        return reason;
    }

    public ResultModel setReason(String reason) {
        this.reason = reason;
        return this;
    }

    public String getResult() {
        return result;
    }

    /**
     * Returns void, so a chain started with the first three setters cannot continue through this
     * one.
     */
    public void setResult(String result) {
        this.result = result;
    }

    public String getTn() {
        return tn;
    }

    public void setTn(String tn) {
        this.tn = tn;
    }


    public String getAlipay_appid() {
        return alipay_appid;
    }

    public void setAlipay_appid(String alipay_appid) {
        this.alipay_appid = alipay_appid;
    }

    public String getWx_appid() {
        return wx_appid;
    }

    public void setWx_appid(String wx_appid) {
        this.wx_appid = wx_appid;
    }

    public String getAlipay_path() {
        return alipay_path;
    }

    public void setAlipay_path(String alipay_path) {
        this.alipay_path = alipay_path;
    }

    public String getWx_path() {
        return wx_path;
    }

    public void setWx_path(String wx_path) {
        this.wx_path = wx_path;
    }
}
