package com.brarebex.model;

import java.util.List;

/**
 * Repair records of one machine.
 */
public class ProductWxlistModel {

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
