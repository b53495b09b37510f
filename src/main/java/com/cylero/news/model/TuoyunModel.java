/*
 * Wraps a list of rows that each hold a single brand_code string, with plain getters and setters
 * and no checks.
 */
package com.cylero.news.model;

import java.util.List;

public class TuoyunModel {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        /**
         * Null until set, and returned as stored.
         */
        private String brand_code;

        public String getBrand_code() {
            return brand_code;
        }

        public void setBrand_code(String brand_code) {
            this.brand_code = brand_code;
        }
    }
}
