/*
 * Holds a list of per-installation records, each made of text fields such as product, owner
 * contact, address, serial code, amount, agent, image and install date. All values are Strings
 * kept exactly as set. The class computes nothing, so formatting, parsing and null handling fall
 * to whoever displays the rows.
 */
package com.brarebex.model;

import java.util.List;

/**
 * Install-subsidy list: one RowsBean per subsidised installation.
 */
public class ButieModel {

    /**
     * Null until setRows runs. setRows stores the given list itself, so later changes to that list
     * show here too.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One subsidised installation; the amount and rating are text shown as they arrive.
     */
    public static class RowsBean {

        /**
         * Each field has a matching plain getter and setter and is null until set.
         */
        private String srv_code;
        private String product_name;
        private String arr_man;
        private String arr_tel;
        private String arr_address;
        private String khpf;
        private String sequence_code;
        /**
         * Text, not a number: summing amounts needs parsing and a rule for blank values, since
         * adding Strings concatenates them ("5" + "5" gives "55").
         */
        private String bt_sjamount;
        private String fxs_agentname;
        /**
         * Passed on untouched, so whatever loads the image must handle a null or empty value.
         */
        private String product_image;
        /**
         * Kept as text in whatever format it was set with; nothing here parses it, so ordering by
         * it as a String is correct only when every value uses the same zero-padded layout.
         */
        private String az_date;

        public String getSrv_code() {
            return srv_code;
        }

        public void setSrv_code(String srv_code) {
            this.srv_code = srv_code;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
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

        public String getKhpf() {
            return khpf;
        }

        public void setKhpf(String khpf) {
            this.khpf = khpf;
        }

        public String getSequence_code() {
            return sequence_code;
        }

        public void setSequence_code(String sequence_code) {
            this.sequence_code = sequence_code;
        }

        public String getBt_sjamount() {
            return bt_sjamount;
        }

        public void setBt_sjamount(String bt_sjamount) {
            this.bt_sjamount = bt_sjamount;
        }

        public String getFxs_agentname() {
            return fxs_agentname;
        }

        public void setFxs_agentname(String fxs_agentname) {
            this.fxs_agentname = fxs_agentname;
        }

        public String getProduct_image() {
            return product_image;
        }

        public void setProduct_image(String product_image) {
            this.product_image = product_image;
        }

        public String getAz_date() {
            return az_date;
        }

        public void setAz_date(String az_date) {
            this.az_date = az_date;
        }
    }
}
