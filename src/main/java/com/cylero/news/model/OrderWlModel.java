/*
 * Holds a list of rows, each with one exp_name string; nothing more is stored, and all values are
 * null until set.
 */
package com.cylero.news.model;

import java.util.List;

public class OrderWlModel {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private String exp_name;

        public String getExp_name() {
            return exp_name;
        }

        public void setExp_name(String exp_name) {
            this.exp_name = exp_name;
        }
    }
}
