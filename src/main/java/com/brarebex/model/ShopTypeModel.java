/*
 * Holds a list of one-field rows; a caller works out the shop kind by comparing a row's sjbm to a
 * code string.
 */
package com.brarebex.model;

import java.util.List;

/**
 * The dealer's shop kind; sjbm "99" marks a retail shop.
 */
public class ShopTypeModel {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        /**
         * Compare it with equals; it is null when unset.
         */
        private String sjbm;

        public String getSjbm() {
            return sjbm;
        }

        public void setSjbm(String sjbm) {
            this.sjbm = sjbm;
        }
    }
}
