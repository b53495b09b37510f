/*
 * Holds a list of product rows, each with a product name, a product code and an sl value, all as
 * strings with no conversion.
 */
package com.cylero.news.model;

import java.util.List;

public class WlZhuangXiangInnerDetailBean {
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
        /**
         * Like the other fields, sl is stored as given; parsing it to a number, and dealing with
         * null or bad text, is left to the caller.
         */
        private String sl;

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

        public String getSl() {
            return sl;
        }

        public void setSl(String sl) {
            this.sl = sl;
        }
    }
}
