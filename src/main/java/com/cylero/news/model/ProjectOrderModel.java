/*
 * Carries a list of RowsBean records alongside a list of TotalsBean summaries; both lists start
 * null and are set and read as whole references, with no copying or checking. Every field in both
 * nested beans is a String, including back_num, yf_amount, total_num and total_amount. Any
 * arithmetic or numeric sorting therefore needs the caller to parse them first and to handle null
 * or text that does not parse.
 */
package com.cylero.news.model;

import java.util.List;

public class ProjectOrderModel {
    private List<TotalsBean> totals;
    private List<RowsBean> rows;

    public List<TotalsBean> getTotals() {
        return totals;
    }

    public void setTotals(List<TotalsBean> totals) {
        this.totals = totals;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Each RowsBean is a flat record of thirteen independent String fields; nothing ties them
     * together, so any of them may be null when the record is built field by field.
     */
    public static class RowsBean {
        private String back_code;
        private String content;
        private String productinfo;
        private String back_num;
        private String sts;
        /**
         * yf_amount is kept as text, so comparing two values as Strings orders them by character,
         * not by size: "9" sorts after "10".
         */
        private String yf_amount;
        private String back_date;
        private String ywy;
        private String arr_man;
        private String arr_tel;
        private String arr_address;
        private String djlx;
        /**
         * xp_image is stored as given; this class does not check or resolve it.
         */
        private String xp_image;

        public String getBack_code() {
            return back_code;
        }

        public void setBack_code(String back_code) {
            this.back_code = back_code;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getProductinfo() {
            return productinfo;
        }

        public void setProductinfo(String productinfo) {
            this.productinfo = productinfo;
        }

        public String getBack_num() {
            return back_num;
        }

        public void setBack_num(String back_num) {
            this.back_num = back_num;
        }

        public String getSts() {
            return sts;
        }

        public void setSts(String sts) {
            this.sts = sts;
        }

        public String getYf_amount() {
            return yf_amount;
        }

        public void setYf_amount(String yf_amount) {
            this.yf_amount = yf_amount;
        }

        public String getBack_date() {
            return back_date;
        }

        public void setBack_date(String back_date) {
            this.back_date = back_date;
        }

        public String getYwy() {
            return ywy;
        }

        public void setYwy(String ywy) {
            this.ywy = ywy;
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

        public String getDjlx() {
            return djlx;
        }

        public void setDjlx(String djlx) {
            this.djlx = djlx;
        }

        public String getXp_image() {
            return xp_image;
        }

        public void setXp_image(String xp_image) {
            this.xp_image = xp_image;
        }
    }

    /**
     * TotalsBean holds two String totals; since totals is a List, a reader must guard against null
     * or empty before taking element 0.
     */
    public static class TotalsBean {
        private String total_num;
        private String total_amount;

        public String getTotal_num() {
            return total_num;
        }

        public void setTotal_num(String total_num) {
            this.total_num = total_num;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }
    }
}
