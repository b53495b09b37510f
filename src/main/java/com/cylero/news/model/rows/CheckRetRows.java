/*
 * Pairs the server's total count with one page of remittance rows for a paged list.
 */
package com.cylero.news.model.rows;

import com.cylero.news.model.bean.CheckRetBean;

import java.util.List;

/**
 * Reply of the remittance query.
 */
public class CheckRetRows {
    /**
     * Total across all pages, which can exceed rows.size(); it is 0 until set.
     */
    private int total;
    private List<CheckRetBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<CheckRetBean> getRows() {
        return rows;
    }

    public void setRows(List<CheckRetBean> rows) {
        this.rows = rows;
    }
}
