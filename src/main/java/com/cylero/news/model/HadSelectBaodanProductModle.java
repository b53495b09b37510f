/*
 * Wraps a list of product rows, each with ten string fields: two codes, two flags and product
 * details. Every value is kept as given. Flags and numbers are not converted, and no field is
 * derived from another. The list stays null until setRows is called, and each field stays null
 * until its setter runs.
 */
package com.cylero.news.model;

import java.util.List;

public class HadSelectBaodanProductModle {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        /**
         * Separate from product_code; setting one never changes the other.
         */
        private String code;
        /**
         * Kept as a String rather than a boolean, so callers must compare it against the exact
         * text the data uses; null means it was never set.
         */
        private String isaccomplish;
        /**
         * Like isaccomplish, a text flag. Two rows can hold different spellings of the same
         * intent, and nothing here normalizes them.
         */
        private String isselect;
        /**
         * product_amount, product_num and product_price are independent strings. Nothing here
         * computes or checks one from the others, so they agree only if they were set that way.
         */
        private String product_amount;
        private String product_code;
        private String product_name;
        private String product_size;
        private String product_num;
        private String product_price;
        private String product_untl;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getIsaccomplish() {
            return isaccomplish;
        }

        public void setIsaccomplish(String isaccomplish) {
            this.isaccomplish = isaccomplish;
        }

        public String getIsselect() {
            return isselect;
        }

        public void setIsselect(String isselect) {
            this.isselect = isselect;
        }

        public String getProduct_amount() {
            return product_amount;
        }

        public void setProduct_amount(String product_amount) {
            this.product_amount = product_amount;
        }

        public String getProduct_code() {
            return product_code;
        }

        public void setProduct_code(String product_code) {
            this.product_code = product_code;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getProduct_size() {
            return product_size;
        }

        public void setProduct_size(String product_size) {
            this.product_size = product_size;
        }

        public String getProduct_num() {
            return product_num;
        }

        public void setProduct_num(String product_num) {
            this.product_num = product_num;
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
    }
}
