/*
 * Holds one remittance row: a bank_image string, the dealer name, a date, a ywy value and an
 * amount, all as text.
 */
package com.cylero.news.model.bean;

/**
 * One remittance row of the remittance query (查回款).
 */
public class CheckRetBean {
    /**
     * bank_image is a plain string with no check; code that loads it as an image must handle null
     * or empty values.
     */
    private String bank_image;
    private String agent_name;
    private String rq;//日期
    private String ywy;//区域经理
    /**
     * The amount is text, so sums over rows need parsing first.
     */
    private String back_amount;

    public String getBank_image() {
        return bank_image;
    }

    public void setBank_image(String bank_image) {
        this.bank_image = bank_image;
    }

    public String getAgent_name() {
        return agent_name;
    }

    public void setAgent_name(String agent_name) {
        this.agent_name = agent_name;
    }

    public String getRq() {
        return rq;
    }

    public void setRq(String rq) {
        this.rq = rq;
    }

    public String getYwy() {
        return ywy;
    }

    public void setYwy(String ywy) {
        this.ywy = ywy;
    }

    public String getBack_amount() {
        return back_amount;
    }

    public void setBack_amount(String back_amount) {
        this.back_amount = back_amount;
    }
}
