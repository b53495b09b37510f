/*
 * Holds service orders as rows of text fields covering the order, the product, the owner's contact
 * and the follow-up visit. Everything is a String kept exactly as set, with no parsing or
 * defaults. That means state checks compare Strings, amounts need parsing before arithmetic, and
 * dates stay in whatever format they were given. rows is null until setRows runs and then holds
 * the caller's list itself, so callers must check it before looping.
 */
package com.brarebex.model;

import java.util.List;

/**
 * Service-order list with the return-visit result of each order.
 */
public class FuwuListModel {

    /**
     * Null until setRows runs; setRows stores the caller's list itself, not a copy.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * hkpf is the visit rating as text ("" when not rated); visit_sts is "F" while unvisited.
     */
    public static class RowsBean {

        /**
         * Date as text. Comparing two such values as Strings orders them correctly only when every
         * value uses the same zero-padded format.
         */
        private String srv_wxdate;
        private String product_name;
        /**
         * Apart from the empty string, this field is also null when never set, so a check for "not
         * rated" should cover both cases.
         */
        private String hkpf;
        private String sequence_code;
        private String srv_type;
        private String srv_man;
        /**
         * Amount as text. Parse it before any arithmetic and decide how blank or null values
         * count.
         */
        private String bt_yjamount;
        /**
         * Free text that may be null or empty; show it only after a check.
         */
        private String visit_memo;
        private String visit_date;
        private String arr_man;
        private String arr_tel;
        private String arr_address;
        /**
         * Test it as "F".equals(value), so a null value does not throw.
         */
        private String visit_sts;
        private String visit_man;
        /**
         * Passed on to whatever loads the image as is; it may be null.
         */
        private String product_image;

        public String getSrv_wxdate() {
            return srv_wxdate;
        }

        public void setSrv_wxdate(String srv_wxdate) {
            this.srv_wxdate = srv_wxdate;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getHkpf() {
            return hkpf;
        }

        public void setHkpf(String hkpf) {
            this.hkpf = hkpf;
        }

        public String getSequence_code() {
            return sequence_code;
        }

        public void setSequence_code(String sequence_code) {
            this.sequence_code = sequence_code;
        }

        public String getSrv_type() {
            return srv_type;
        }

        public void setSrv_type(String srv_type) {
            this.srv_type = srv_type;
        }

        public String getSrv_man() {
            return srv_man;
        }

        public void setSrv_man(String srv_man) {
            this.srv_man = srv_man;
        }

        public String getBt_yjamount() {
            return bt_yjamount;
        }

        public void setBt_yjamount(String bt_yjamount) {
            this.bt_yjamount = bt_yjamount;
        }

        public String getVisit_memo() {
            return visit_memo;
        }

        public void setVisit_memo(String visit_memo) {
            this.visit_memo = visit_memo;
        }

        public String getVisit_date() {
            return visit_date;
        }

        public void setVisit_date(String visit_date) {
            this.visit_date = visit_date;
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

        public String getVisit_sts() {
            return visit_sts;
        }

        public void setVisit_sts(String visit_sts) {
            this.visit_sts = visit_sts;
        }

        public String getVisit_man() {
            return visit_man;
        }

        public void setVisit_man(String visit_man) {
            this.visit_man = visit_man;
        }

        public String getProduct_image() {
            return product_image;
        }

        public void setProduct_image(String product_image) {
            this.product_image = product_image;
        }
    }
}
