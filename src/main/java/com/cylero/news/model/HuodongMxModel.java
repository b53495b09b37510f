/*
 * Wraps a list of product rows, each with a code, name, image and price kept as plain strings.
 * Nothing is checked or converted, and the list is null until setRows is called.
 */
package com.cylero.news.model;

import java.util.List;

public class HuodongMxModel {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        /**
         * Row key kept as given; nothing here stops two rows from holding the same value.
         */
        private String spbm;
        private String product_name;
        /**
         * Stored as a single string exactly as received; whether it is reachable or well formed is
         * not checked here.
         */
        private String product_image;
        /**
         * Price is text, so arithmetic on it needs parsing first.
         */
        private String product_price;

        public String getSpbm() {
            return spbm;
        }

        public void setSpbm(String spbm) {
            this.spbm = spbm;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getProduct_image() {
            return product_image;
        }

        public void setProduct_image(String product_image) {
            this.product_image = product_image;
        }

        public String getProduct_price() {
            return product_price;
        }

        public void setProduct_price(String product_price) {
            this.product_price = product_price;
        }
    }
}
