/*
 * Holds an order query's totals: the order count as a string and the summed amount as a double.
 */
package com.cylero.news.model.bean;

/**
 * Totals of an order query: the order count and the summed amount (formatted with a DecimalFormat).
 */
public class TotalsBean {
    private String total_num;
    /**
     * A double, so a sum such as 1234.5 keeps its fraction and stays 0.0 until set. The nested
     * CheckRankRows.TotalsBean holds its amount as a string instead, so watch which class is
     * imported.
     */
    private double total_amount;

    public String getTotal_num() {
        return total_num;
    }

    public void setTotal_num(String total_num) {
        this.total_num = total_num;
    }

    public double getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(double total_amount) {
        this.total_amount = total_amount;
    }
}
