/*
 * Holds one level of a two-level fault pick list as name/value rows. The same shape serves both
 * levels, so the value of the chosen row is what the next request is keyed on.
 */
package com.brarebex.model;

import java.util.List;

/**
 * Fault categories (and, for the second level, fault names) of a product series.
 */
public class GuzhangOneModel {

    /**
     * Null until setRows is called, and the getter hands back this same list rather than a copy.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * name is shown; value is the key the next level is asked for.
     */
    public static class RowsBean {

        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
