/*
 * Holds a page of product rows plus a total count; rows carry id, name, code, image and price as
 * strings. total is a primitive int, so if it is never set it reads as 0 rather than null, which
 * cannot be told apart from a genuine zero.
 */
package com.cylero.news.model;

import java.util.List;

public class ProductMostModel {
    private List<RowsBean> rows;
    private int total;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class RowsBean {
        /**
         * product_id is a String here, while ProductManagerDetailsModel.DataDTO turns its own
         * product_id into an Integer; passing one to the other means parsing it.
         */
        private String product_id;
        private String product_name;
        private String product_code;
        private String product_image;
        private String product_price;

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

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

        public String getProduct_price() {
            return product_price;
        }

        public void setProduct_price(String product_price) {
            this.product_price = product_price;
        }
    }
}
