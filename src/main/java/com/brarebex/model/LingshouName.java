/*
 * Holds the retail shop names offered for an installation, as a list of one-field rows.
 */
package com.brarebex.model;

import java.util.List;

/**
 * Names of the retail shops an installation can be made for.
 */
public class LingshouName {

    /**
     * If this was never set, getRows returns null rather than an empty list.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
