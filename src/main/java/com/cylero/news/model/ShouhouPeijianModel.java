/*
 * Holds a list of RowsBean records, null until setRows runs, where each record holds nine String
 * fields, all stored and returned unchanged with no checks.
 */
package com.cylero.news.model;

import java.util.List;

public class ShouhouPeijianModel {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private String product_name;
        /**
         * ref_id is plain text; nothing here checks that it refers to anything or is unique.
         */
        private String ref_id;
        /**
         * fh_date is kept as text in whatever format it was set in; no date parsing happens here.
         */
        private String fh_date;
        /**
         * product_num, product_money and fl_amount are Strings, so a line total such as "2" times
         * "3.50" needs both parsed first, giving 7.0 as a double.
         */
        private String product_num;
        private String product_money;
        private String fl_amount;
        private String product_code;
        private String product_size;
        /**
         * product_image is stored as given, null if never set.
         */
        private String product_image;

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getRef_id() {
            return ref_id;
        }

        public void setRef_id(String ref_id) {
            this.ref_id = ref_id;
        }

        public String getFh_date() {
            return fh_date;
        }

        public void setFh_date(String fh_date) {
            this.fh_date = fh_date;
        }

        public String getProduct_num() {
            return product_num;
        }

        public void setProduct_num(String product_num) {
            this.product_num = product_num;
        }

        public String getProduct_money() {
            return product_money;
        }

        public void setProduct_money(String product_money) {
            this.product_money = product_money;
        }

        public String getFl_amount() {
            return fl_amount;
        }

        public void setFl_amount(String fl_amount) {
            this.fl_amount = fl_amount;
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

        public String getProduct_image() {
            return product_image;
        }

        public void setProduct_image(String product_image) {
            this.product_image = product_image;
        }
    }
}
