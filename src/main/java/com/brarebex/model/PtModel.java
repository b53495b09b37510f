/*
 * Holds a list of two-field rows; the type field is what callers group on, for example into
 * PtListModel objects, whose constructor takes a cx_type and a list of these rows.
 */
package com.brarebex.model;

import java.util.List;

/**
 * Matching products (配套) offered before an order is settled; rows are grouped by cx_type.
 */
public class PtModel {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        /**
         * Grouping by this value uses String equality, so differences in case or spacing produce
         * separate groups.
         */
        private String cx_type;
        private String cx_name;

        public String getCx_type() {
            return cx_type;
        }

        public void setCx_type(String cx_type) {
            this.cx_type = cx_type;
        }

        public String getCx_name() {
            return cx_name;
        }

        public void setCx_name(String cx_name) {
            this.cx_name = cx_name;
        }
    }
}
