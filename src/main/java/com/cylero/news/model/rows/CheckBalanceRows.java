/*
 * Pairs the server's total count with one page of subsidy coupons, so a pager knows when to stop
 * loading.
 */
package com.cylero.news.model.rows;

import com.cylero.news.model.bean.CheckBalanceBean;

import java.util.List;

/**
 * Reply of the subsidy balance query: total count and one page of coupons.
 */
public class CheckBalanceRows {
    /**
     * Defaults to 0 until set; compare it with the rows loaded so far, so that 30 rows loaded
     * against a total of 30 ends paging.
     */
    private int total;
    private List<CheckBalanceBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<CheckBalanceBean> getRows() {
        return rows;
    }

    public void setRows(List<CheckBalanceBean> rows) {
        this.rows = rows;
    }
}
