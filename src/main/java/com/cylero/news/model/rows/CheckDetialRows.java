/*
 * Pairs the server's total count with the rows of the best-seller detail query.
 */
package com.cylero.news.model.rows;

import com.cylero.news.model.bean.CheckDetialBean;

import java.util.List;

/**
 * Reply of the best-seller detail query.
 */
public class CheckDetialRows {
    /**
     * Count of all matching rows, which can exceed the size of the rows list.
     */
    private int total;
    private List<CheckDetialBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<CheckDetialBean> getRows() {
        return rows;
    }

    public void setRows(List<CheckDetialBean> rows) {
        this.rows = rows;
    }
}
