/*
 * Lists training-video categories, with one bean per category that holds only its name.
 */
package com.brarebex.model;

import java.util.List;

/**
 * Training-video categories; mc is the category's name.
 */
public class LearnTypeModel {

    /**
     * Null until setRows is called, and the getter returns the stored list, not a copy.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        private String mc;

        public String getMc() {
            return mc;
        }

        public void setMc(String mc) {
            this.mc = mc;
        }
    }
}
