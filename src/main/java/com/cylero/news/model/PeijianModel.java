/*
 * Holds a list of product rows giving name, code, size, price, the product_untl value and an id,
 * every one as a String. Nothing is parsed or validated, so a price with a currency sign or a
 * blank size is stored and returned exactly as set.
 */
package com.cylero.news.model;

import java.util.List;

public class PeijianModel {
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
        private String product_size;
        /**
         * product_price must be parsed before any arithmetic; a null value makes
         * Double.parseDouble or new BigDecimal throw, and so does a non-numeric one.
         */
        private String product_price;
        private String product_untl;
        private String id;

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

        public String getProduct_size() {
            return product_size;
        }

        public void setProduct_size(String product_size) {
            this.product_size = product_size;
        }

        public String getProduct_price() {
            return product_price;
        }

        public void setProduct_price(String product_price) {
            this.product_price = product_price;
        }

        public String getProduct_untl() {
            return product_untl;
        }

        public void setProduct_untl(String product_untl) {
            this.product_untl = product_untl;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
