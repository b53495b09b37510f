/*
 * Carries one order reply: the overall count, the orders returned with it and a summary list. The
 * summary uses the shared bean TotalsBean instead of a nested class. The count starts at 0 and
 * both lists at null.
 */
package com.cylero.news.model.rows;

import com.cylero.news.model.bean.OrderQueryBean;
import com.cylero.news.model.bean.TotalsBean;

import java.util.List;

/**
 * Reply of the order query: total count, one page of orders and the totals.
 */
public class OrderQueryRows {
    private int total;
    private List<OrderQueryBean> rows;
    private List<TotalsBean> totals;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<OrderQueryBean> getRows() {
        return rows;
    }

    public void setRows(List<OrderQueryBean> rows) {
        this.rows = rows;
    }

    public List<TotalsBean> getTotals() {
        return totals;
    }

    public void setTotals(List<TotalsBean> totals) {
        this.totals = totals;
    }
}
