/*
 * Wraps a list whose elements each carry sixteen text fields; only the first element is used.
 * Setters store values as given and getters return them, with no parsing, defaults or validation,
 * so dates, counts and phone numbers stay strings and unset ones are null. Reading rows.get(0)
 * needs a non-null, non-empty list first.
 */
package com.brarebex.model;

import java.util.List;

/**
 * A machine's record (档案): owner, installation, cleaning and warranty, in rows[0].
 */
public class ProductInfoModel {

    /**
     * getRows returns this very list, not a copy; null here means no rows were ever set, which is
     * distinct from an empty list.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static nested with an implicit no-argument constructor, so instances can be made without an
     * enclosing ProductInfoModel.
     */
    public static class RowsBean {

        private String arr_man;
        private String arr_tel;
        private String arr_address;
        /**
         * product_name, sequence_code and product_code are separate fields; nothing here keeps
         * them consistent with each other.
         */
        private String product_name;
        private String sequence_code;
        private String product_code;
        /**
         * Kept as text, so compare or order dates only after parsing; string order matches date
         * order only for a fixed, zero-padded, year-first layout.
         */
        private String az_date;
        private String az_man;
        private String az_tel;
        private String az_agentname;
        private String rinse_date;
        private String fxs_agentname;
        /**
         * yj_rinse and sj_rinse are independent strings; comparing them as numbers needs
         * conversion, and a blank or non-numeric value fails at that step.
         */
        private String yj_rinse;
        private String sj_rinse;
        /**
         * Also text, so an empty string and null are different states that callers must handle
         * separately.
         */
        private String wx_num;
        private String warranty;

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

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getSequence_code() {
            return sequence_code;
        }

        public void setSequence_code(String sequence_code) {
            this.sequence_code = sequence_code;
        }

        public String getProduct_code() {
            return product_code;
        }

        public void setProduct_code(String product_code) {
            this.product_code = product_code;
        }

        public String getAz_date() {
            return az_date;
        }

        public void setAz_date(String az_date) {
            this.az_date = az_date;
        }

        public String getAz_man() {
            return az_man;
        }

        public void setAz_man(String az_man) {
            this.az_man = az_man;
        }

        public String getAz_tel() {
            return az_tel;
        }

        public void setAz_tel(String az_tel) {
            this.az_tel = az_tel;
        }

        public String getAz_agentname() {
            return az_agentname;
        }

        public void setAz_agentname(String az_agentname) {
            this.az_agentname = az_agentname;
        }

        public String getRinse_date() {
            return rinse_date;
        }

        public void setRinse_date(String rinse_date) {
            this.rinse_date = rinse_date;
        }

        public String getFxs_agentname() {
            return fxs_agentname;
        }

        public void setFxs_agentname(String fxs_agentname) {
            this.fxs_agentname = fxs_agentname;
        }

        public String getYj_rinse() {
            return yj_rinse;
        }

        public void setYj_rinse(String yj_rinse) {
            this.yj_rinse = yj_rinse;
        }

        public String getSj_rinse() {
            return sj_rinse;
        }

        public void setSj_rinse(String sj_rinse) {
            this.sj_rinse = sj_rinse;
        }

        public String getWx_num() {
            return wx_num;
        }

        public void setWx_num(String wx_num) {
            this.wx_num = wx_num;
        }

        public String getWarranty() {
            return warranty;
        }

        public void setWarranty(String warranty) {
            this.warranty = warranty;
        }
    }
}
