/*
 * Describes one service order in full: its data is the first element of rows, and its photos are
 * the totals list, each photo tagged with a kind, a label and an address. Every field is a String,
 * including the money amounts, the date and the state. Each accessor only stores or returns its
 * field. The two lists are independent, so an order can come with no photos at all, which leaves
 * totals null or empty.
 */
package com.brarebex.model;

import java.util.List;

/**
 * One service order: its data in rows[0] and its photos in totals.
 */
public class OrderInfoSHModel {

    /**
     * Only the first element is the order. Reading it fails on a null or empty list, so check
     * both.
     */
    private List<RowsBean> rows;
    /**
     * Named totals, but it holds photo rows rather than sums. The order within it is kept as set,
     * so grouping by image_type is left to the caller.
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
     * The amounts are text shown after a "¥".
     */
    public static class RowsBean {

        private String arr_man;
        private String arr_tel;
        /**
         * Province, city, county and arr_address are four separate fields, so a full address has
         * to be joined by the caller.
         */
        private String province;
        private String city;
        private String county;
        private String arr_address;
        private String product_name;
        /**
         * sequence_code and product_code are separate texts, and neither is checked against the
         * other.
         */
        private String sequence_code;
        private String product_code;
        /**
         * Stored as text, so no date arithmetic or ordering happens here.
         */
        private String az_date;
        private String fxs_agentname;
        private String serven_man;
        /**
         * These five amount fields are kept as text. Summing them needs each one parsed, and an
         * empty or null value makes a plain parse throw.
         */
        private String pj_amount;
        private String az_amount;
        private String sm_amount;
        private String yc_amount;
        private String qt_amount;
        /**
         * srv_result and srv_memo are free text kept exactly as set.
         */
        private String srv_result;
        private String srv_memo;
        private String dxyz;
        /**
         * srv_man and serven_man are distinct fields with their own accessors, so setting one
         * leaves the other untouched.
         */
        private String srv_man;
        /**
         * Held as text, not an enum, so nothing here rejects a value outside the three listed on
         * getSrv_sts.
         */
        private String srv_sts;
        /**
         * Another amount kept as text like those above, but declared apart from them.
         */
        private String wx_amount;
        /**
         * Also free text: a value other than the two listed on getIsbx, or null, is stored as
         * given.
         */
        private String isbx;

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

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCounty() {
            return county;
        }

        public void setCounty(String county) {
            this.county = county;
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

        public String getFxs_agentname() {
            return fxs_agentname;
        }

        public void setFxs_agentname(String fxs_agentname) {
            this.fxs_agentname = fxs_agentname;
        }

        public String getServen_man() {
            return serven_man;
        }

        public void setServen_man(String serven_man) {
            this.serven_man = serven_man;
        }

        public String getPj_amount() {
            return pj_amount;
        }

        public void setPj_amount(String pj_amount) {
            this.pj_amount = pj_amount;
        }

        public String getAz_amount() {
            return az_amount;
        }

        public void setAz_amount(String az_amount) {
            this.az_amount = az_amount;
        }

        public String getSm_amount() {
            return sm_amount;
        }

        public void setSm_amount(String sm_amount) {
            this.sm_amount = sm_amount;
        }

        public String getYc_amount() {
            return yc_amount;
        }

        public void setYc_amount(String yc_amount) {
            this.yc_amount = yc_amount;
        }

        public String getQt_amount() {
            return qt_amount;
        }

        public void setQt_amount(String qt_amount) {
            this.qt_amount = qt_amount;
        }

        public String getSrv_result() {
            return srv_result;
        }

        public void setSrv_result(String srv_result) {
            this.srv_result = srv_result;
        }

        public String getSrv_memo() {
            return srv_memo;
        }

        public void setSrv_memo(String srv_memo) {
            this.srv_memo = srv_memo;
        }

        public String getDxyz() {
            return dxyz;
        }

        public void setDxyz(String dxyz) {
            this.dxyz = dxyz;
        }

        public String getSrv_man() {
            return srv_man;
        }

        public void setSrv_man(String srv_man) {
            this.srv_man = srv_man;
        }

        /**
         * The order's state as the lists show it: "待接单", "处理中" or "已完工".
         */
        public String getSrv_sts() {
            return srv_sts;
        }

        public void setSrv_sts(String srv_sts) {
            this.srv_sts = srv_sts;
        }

        public String getWx_amount() {
            return wx_amount;
        }

        public void setWx_amount(String wx_amount) {
            this.wx_amount = wx_amount;
        }

        /**
         * "保内" or "保外".
         */
        public String getIsbx() {
            return isbx;
        }

        public void setIsbx(String isbx) {
            this.isbx = isbx;
        }
    }

    /**
     * One photo of the order: its kind ("安装", ...), its label and its address.
     */
    public static class TotalsBean {

        /**
         * A free string rather than a fixed set, so a kind beyond those listed is stored as given.
         */
        private String image_type;
        private String image_memo;
        /**
         * Holds a single address per photo, unlike the "|"-joined list in the application list
         * item.
         */
        private String image_path;

        public String getImage_type() {
            return image_type;
        }

        public void setImage_type(String image_type) {
            this.image_type = image_type;
        }

        public String getImage_memo() {
            return image_memo;
        }

        public void setImage_memo(String image_memo) {
            this.image_memo = image_memo;
        }

        public String getImage_path() {
            return image_path;
        }

        public void setImage_path(String image_path) {
            this.image_path = image_path;
        }
    }
}
