/*
 * Holds a list of RowsBean records, null until setRows runs, each with one double product_price
 * and four String fields.
 */
package com.cylero.news.model;

import java.util.List;

public class TaocanModel {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private String code;
        private String product_name;
        /**
         * demo is free text stored as given.
         */
        private String demo;
        /**
         * product_price is the only number in the record, so it reads 0.0 when unset while the
         * String fields stay null. As a double it keeps binary rounding, so 0.1 times 3 gives
         * 0.30000000000000004.
         */
        private double product_price;
        private String product_image;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getDemo() {
            return demo;
        }

        public void setDemo(String demo) {
            this.demo = demo;
        }

        public double getProduct_price() {
            return product_price;
        }

        public void setProduct_price(double product_price) {
            this.product_price = product_price;
        }

        public String getProduct_image() {
            return product_image;
        }

        public void setProduct_image(String product_image) {
            this.product_image = product_image;
        }
    }
}
