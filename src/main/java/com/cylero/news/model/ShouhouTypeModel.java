/*
 * Holds a list of RowsBean records that each carry one String after_type; the list is null until
 * setRows runs and is returned by reference.
 */
package com.cylero.news.model;

import java.util.List;

public class ShouhouTypeModel {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private String after_type;

        public String getAfter_type() {
            return after_type;
        }

        public void setAfter_type(String after_type) {
            this.after_type = after_type;
        }
    }
}
