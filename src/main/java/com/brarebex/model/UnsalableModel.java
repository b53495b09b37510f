/*
 * Holds one page of four-field text rows with plain accessors. No paging state is kept here, so a
 * caller that loads more pages appends or replaces rows itself.
 */
package com.brarebex.model;

import java.util.List;

/**
 * Slow-selling products, one page of rows.
 */
public class UnsalableModel {

    /**
     * Returned by reference, so appending the next page into this list changes it for every
     * holder.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private String product_name;
        private String product_code;
        private String product_image;
        /**
         * A date kept as text; sorting by it as a string is correct only for a fixed, year-first
         * layout.
         */
        private String back_date;

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getProduct_code() {
            return product_code;
        }

        public void setProduct_code(String product_code) {
            this.product_code = product_code;
        }

        public String getProduct_image() {
            return product_image;
        }

        public void setProduct_image(String product_image) {
            this.product_image = product_image;
        }

        public String getBack_date() {
            return back_date;
        }

        public void setBack_date(String back_date) {
            this.back_date = back_date;
        }
    }
}
