/*
 * Pairs the server's total count with one page of sales achievement rows, so a pager can tell
 * whether more pages remain.
 */
package com.cylero.news.model.rows;

import com.cylero.news.model.bean.CheckAchieveBean;

import java.util.List;

/**
 * Reply of the sales achievement query: total count and one page of rows.
 */
public class CheckAchieveRows {
    /**
     * Count across all pages, not rows.size(); for example, a total of 45 with 20 rows per page
     * means three pages.
     */
    private int total;
    private List<CheckAchieveBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<CheckAchieveBean> getRows() {
        return rows;
    }

    public void setRows(List<CheckAchieveBean> rows) {
        this.rows = rows;
    }
}
