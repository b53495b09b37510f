/*
 * Returns a newly issued order number wrapped as the first row of a list. Callers read
 * rows.get(0).getBack_code(), which fails on a null or empty list.
 */
package com.brarebex.model;

import java.util.List;

/**
 * A new order number handed out by the server, in back_code of the first row.
 */
public class OrderCodeModel {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        private String back_code;

        public String getBack_code() {
            return back_code;
        }

        public void setBack_code(String back_code) {
            this.back_code = back_code;
        }
    }
}
