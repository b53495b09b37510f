package com.brarebex.model;

import java.util.List;

/**
 * Parts write-off detail of one product.
 */
public class PeijianDetailedModel {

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
