/*
 * Pairs the server's total count with one page of best-selling products for a paged list.
 */
package com.cylero.news.model.rows;

import com.cylero.news.model.bean.CheckBestBean;

import java.util.List;

/**
 * Reply of the best-seller query: total count and one page of products.
 */
public class CheckBestRows {
    /**
     * Whole-result count; rows holds only the current page, so rows.size() can be smaller than
     * this.
     */
    private int total;
    private List<CheckBestBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<CheckBestBean> getRows() {
        return rows;
    }

    public void setRows(List<CheckBestBean> rows) {
        this.rows = rows;
    }
}
