/*
 * Carries one reply of pending remittances: total is the count the reply reports, defaulting to 0,
 * and rows holds the ReTurnNoBean entries, null until setRows runs.
 */
package com.cylero.news.model.rows;

import com.cylero.news.model.bean.ReTurnNoBean;

import java.util.List;

/**
 * Reply of the remittances waiting for confirmation.
 */
public class ReTurnNoRows {
    private int total;
    private List<ReTurnNoBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ReTurnNoBean> getRows() {
        return rows;
    }

    public void setRows(List<ReTurnNoBean> rows) {
        this.rows = rows;
    }
}
