/*
 * Wraps a list of rows whose type declares no fields, so only the list's presence and size carry
 * information.
 */
package com.cylero.news.model;

import java.util.List;

public class IsGmfModel {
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
