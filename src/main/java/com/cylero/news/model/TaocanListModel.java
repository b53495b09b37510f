/*
 * Holds a list of RowsBean records that starts null and is replaced whole by setRows, each record
 * being four String fields with no checks.
 */
package com.cylero.news.model;

import java.util.List;

public class TaocanListModel {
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
         * product_num is a String, so a quantity like "3" must be parsed with Integer.parseInt
         * before use, which throws on null or on text such as "3.0".
         */
        private String product_num;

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

        public String getProduct_num() {
            return product_num;
        }

        public void setProduct_num(String product_num) {
            this.product_num = product_num;
        }
    }
}
