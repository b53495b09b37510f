package com.brarebex.model;

import java.util.List;

/**
 * Slow-selling products, one page of rows.
 */
public class UnsalableModel {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
    }
}
