/*
 * Carries a page of installation records plus a totals list whose single row gives the overall
 * count, so a list screen can show records and know how many exist in all. Rows and totals are set
 * independently, and nothing ties the count to the size of rows, so the two can differ. Every
 * field is a String, including the dates and the count, so any comparison or arithmetic needs
 * parsing first.
 */
package com.brarebex.model;

import java.util.List;

/**
 * Installation records with one totals row holding the count.
 */
public class OrderAzListModel {

    /**
     * Null until setRows, and the getter returns this same list.
     */
    private List<RowsBean> rows;
    /**
     * Expected to hold one row. Reading the count means taking the first element, which fails if
     * the list is null or empty.
     */
    private List<TotalsBean> totals;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public List<TotalsBean> getTotals() {
        return totals;
    }

    public void setTotals(List<TotalsBean> totals) {
        this.totals = totals;
    }

    /**
     * isreject is "F" for a rejected record and "" otherwise; khpf is "" when not rated.
     */
    public static class RowsBean {

        private String srv_code;
        /**
         * Test with "F".equals(isreject) so that a null value, left when the field was never set,
         * counts as not rejected.
         */
        private String isreject;
        private String visit_sts;
        private String product_name;
        private String arr_man;
        private String arr_tel;
        private String arr_address;
        private String sequence_code;
        /**
         * az_date and ph_date are both plain text, and the bean neither parses nor orders them.
         */
        private String az_date;
        private String fxs_agentname;
        private String ph_date;
        private String product_image;
        /**
         * Kept next to isreject, but nothing here forces it to be filled only when isreject is
         * "F".
         */
        private String reject_result;
        /**
         * An unrated record holds "", so check for the empty string before treating this as a
         * score.
         */
        private String khpf;
        private String srv_man;

        public String getSrv_code() {
            return srv_code;
        }

        public void setSrv_code(String srv_code) {
            this.srv_code = srv_code;
        }

        public String getIsreject() {
            return isreject;
        }

        public void setIsreject(String isreject) {
            this.isreject = isreject;
        }

        public String getVisit_sts() {
            return visit_sts;
        }

        public void setVisit_sts(String visit_sts) {
            this.visit_sts = visit_sts;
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

        public String getSequence_code() {
            return sequence_code;
        }

        public void setSequence_code(String sequence_code) {
            this.sequence_code = sequence_code;
        }

        public String getAz_date() {
            return az_date;
        }

        public void setAz_date(String az_date) {
            this.az_date = az_date;
        }

        public String getFxs_agentname() {
            return fxs_agentname;
        }

        public void setFxs_agentname(String fxs_agentname) {
            this.fxs_agentname = fxs_agentname;
        }

        public String getPh_date() {
            return ph_date;
        }

        public void setPh_date(String ph_date) {
            this.ph_date = ph_date;
        }

        public String getProduct_image() {
            return product_image;
        }

        public void setProduct_image(String product_image) {
            this.product_image = product_image;
        }

        public String getReject_result() {
            return reject_result;
        }

        public void setReject_result(String reject_result) {
            this.reject_result = reject_result;
        }

        public String getKhpf() {
            return khpf;
        }

        public void setKhpf(String khpf) {
            this.khpf = khpf;
        }

        public String getSrv_man() {
            return srv_man;
        }

        public void setSrv_man(String srv_man) {
            this.srv_man = srv_man;
        }
    }

    public static class TotalsBean {

        /**
         * The total count as text, for example "12". Integer.parseInt throws on "" or null, so
         * check for those first.
         */
        private String total_num;

        public String getTotal_num() {
            return total_num;
        }

        public void setTotal_num(String total_num) {
            this.total_num = total_num;
        }
    }
}
