/*
 * Holds a list of RowsBean records, null until setRows runs and returned as the same reference,
 * where each record is a flat set of eighteen String fields. The fields fall into visible groups
 * by name: order and product fields, after_ fields, arr_ fields and logistics_ fields. The class
 * ties none of them together, so a record may have any subset filled and the rest null.
 */
package com.cylero.news.model;

import java.util.List;

public class ShouhouModel {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Only the default constructor exists, so a new record starts with all eighteen fields null
     * and is built up by setter calls in any order.
     */
    public static class RowsBean {
        private String order_code;
        private String after_type;
        private String product_name;
        private String product_image;
        /**
         * order_num is kept as a String, so ordering by it goes by character, and "10" sorts
         * before "9"; parse it first for a numeric order.
         */
        private String order_num;
        /**
         * after_sts and after_type are open text; no set of allowed values is enforced here, so
         * any mapping of them to states lives with the readers.
         */
        private String after_sts;
        private String after_date;
        private String product_code;
        private String product_size;
        /**
         * after_why and after_memo are stored exactly as given, including null or empty text.
         */
        private String after_why;
        private String after_memo;
        private String arr_man;
        private String arr_tel;
        private String arr_address;
        /**
         * The three logistics_ fields are independent: setting one does not require or clear the
         * others, so a reader must check each for null.
         */
        private String logistics_type;
        private String logistics_code;
        private String logistics_num;
        /**
         * bank_title is a String with no tie to any other field in the record.
         */
        private String bank_title;

        public String getOrder_code() {
            return order_code;
        }

        public void setOrder_code(String order_code) {
            this.order_code = order_code;
        }

        public String getAfter_type() {
            return after_type;
        }

        public void setAfter_type(String after_type) {
            this.after_type = after_type;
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

        public String getOrder_num() {
            return order_num;
        }

        public void setOrder_num(String order_num) {
            this.order_num = order_num;
        }

        public String getAfter_sts() {
            return after_sts;
        }

        public void setAfter_sts(String after_sts) {
            this.after_sts = after_sts;
        }

        public String getAfter_date() {
            return after_date;
        }

        public void setAfter_date(String after_date) {
            this.after_date = after_date;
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

        public String getAfter_why() {
            return after_why;
        }

        public void setAfter_why(String after_why) {
            this.after_why = after_why;
        }

        public String getAfter_memo() {
            return after_memo;
        }

        public void setAfter_memo(String after_memo) {
            this.after_memo = after_memo;
        }

        public String getArr_man() {
            return arr_man;
        }

        public void setArr_man(String arr_man) {
            this.arr_man = arr_man;
        }

        public String getArr_tel() {
            return arr_tel;
        }

        public void setArr_tel(String arr_tel) {
            this.arr_tel = arr_tel;
        }

        public String getArr_address() {
            return arr_address;
        }

        public void setArr_address(String arr_address) {
            this.arr_address = arr_address;
        }

        public String getLogistics_type() {
            return logistics_type;
        }

        public void setLogistics_type(String logistics_type) {
            this.logistics_type = logistics_type;
        }

        public String getLogistics_code() {
            return logistics_code;
        }

        public void setLogistics_code(String logistics_code) {
            this.logistics_code = logistics_code;
        }

        public String getLogistics_num() {
            return logistics_num;
        }

        public void setLogistics_num(String logistics_num) {
            this.logistics_num = logistics_num;
        }

        public String getBank_title() {
            return bank_title;
        }

        public void setBank_title(String bank_title) {
            this.bank_title = bank_title;
        }
    }
}
