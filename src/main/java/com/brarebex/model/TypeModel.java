/*
 * Holds a list of code and name pairs; the code is the value that TypeListBxModelx rows carry in
 * their own series_code field.
 */
package com.brarebex.model;

import java.util.List;

/**
 * Product series to choose a machine from.
 */
public class TypeModel {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        /**
         * A text key compared with equals; null when unset.
         */
        private String series_code;
        /**
         * Display text only; nothing here derives it from the code.
         */
        private String series_name;

        public String getSeries_code() {
            return series_code;
        }

        public void setSeries_code(String series_code) {
            this.series_code = series_code;
        }

        public String getSeries_name() {
            return series_name;
        }

        public void setSeries_name(String series_name) {
            this.series_name = series_name;
        }
    }
}
