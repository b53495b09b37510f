/*
 * Uses one class for both a remittance row and the summary, so a given instance has only one group
 * of fields set and the other group left null.
 */
package com.cylero.news.model.bean;

/**
 * One remittance row; the summary query fills only year_amount and month_amount.
 */
public class RemittanceQueryBean {
    private String back_date;
    private String back_amount;
    /**
     * Raw status text; mapping it to a label is up to the reader.
     */
    private String sts;
    private String back_demo;
    /**
     * The year and month totals are separate strings; neither is derived from the other here.
     */
    private String year_amount;//本年汇款
    private String month_amount;//本月汇款

    public String getBack_date() {
        return back_date;
    }

    public void setBack_date(String back_date) {
        this.back_date = back_date;
    }

    public String getBack_amount() {
        return back_amount;
    }

    public void setBack_amount(String back_amount) {
        this.back_amount = back_amount;
    }

    public String getSts() {
        return sts;
    }

    public void setSts(String sts) {
        this.sts = sts;
    }

    public String getBack_demo() {
        return back_demo;
    }

    public void setBack_demo(String back_demo) {
        this.back_demo = back_demo;
    }

    public String getYear_amount() {
        return year_amount;
    }

    public void setYear_amount(String year_amount) {
        this.year_amount = year_amount;
    }

    public String getMonth_amount() {
        return month_amount;
    }

    public void setMonth_amount(String month_amount) {
        this.month_amount = month_amount;
    }
}
