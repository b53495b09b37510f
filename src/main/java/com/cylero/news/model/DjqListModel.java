/*
 * Carries one listing result as two separate lists: row records and total records, each a plain
 * holder of strings. Neither list is created here, so getRows and getTotals return null until the
 * matching setter runs. The lists passed in are kept by reference, not copied, so later changes to
 * them show through. Every value, including amounts and dates, stays a String, so any sum or
 * comparison needs parsing first.
 */
package com.cylero.news.model;

import java.util.List;

public class DjqListModel {
    private List<RowsBean> rows;
    /**
     * Kept apart from rows: no total is computed from the row amounts here, so the two stay
     * consistent only if they are set that way.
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
     * One row record. All ten fields start null and change only through their setters, which store
     * the value exactly as given.
     */
    public static class RowsBean {
        private String order_code;
        private String back_date;
        private String agent_name;
        private String bttfgz;
        private String arr_date;
        private String sfsf;
        /**
         * back_amount and ysy_amount are text, so "12.50" and "12.5" count as different values
         * here; compare them only after parsing.
         */
        private String back_amount;
        private String ysy_amount;
        private String back_demo;
        /**
         * sts is a free string with no fixed set of allowed values in this class; null means it
         * was never set.
         */
        private String sts;

        public String getOrder_code() {
            return order_code;
        }

        public void setOrder_code(String order_code) {
            this.order_code = order_code;
        }

        public String getBack_date() {
            return back_date;
        }

        public void setBack_date(String back_date) {
            this.back_date = back_date;
        }

        public String getAgent_name() {
            return agent_name;
        }

        public void setAgent_name(String agent_name) {
            this.agent_name = agent_name;
        }

        public String getBttfgz() {
            return bttfgz;
        }

        public void setBttfgz(String bttfgz) {
            this.bttfgz = bttfgz;
        }

        public String getArr_date() {
            return arr_date;
        }

        public void setArr_date(String arr_date) {
            this.arr_date = arr_date;
        }

        public String getSfsf() {
            return sfsf;
        }

        public void setSfsf(String sfsf) {
            this.sfsf = sfsf;
        }

        public String getBack_amount() {
            return back_amount;
        }

        public void setBack_amount(String back_amount) {
            this.back_amount = back_amount;
        }

        public String getYsy_amount() {
            return ysy_amount;
        }

        public void setYsy_amount(String ysy_amount) {
            this.ysy_amount = ysy_amount;
        }

        public String getBack_demo() {
            return back_demo;
        }

        public void setBack_demo(String back_demo) {
            this.back_demo = back_demo;
        }

        public String getSts() {
            return sts;
        }

        public void setSts(String sts) {
            this.sts = sts;
        }
    }

    /**
     * Totals entry with three string figures. None is derived from another, and each stays null
     * until set.
     */
    public static class TotalsBean {
        private String total_wsy;
        private String total_ysy;
        private String total_ygq;

        public String getTotal_wsy() {
            return total_wsy;
        }

        public void setTotal_wsy(String total_wsy) {
            this.total_wsy = total_wsy;
        }

        public String getTotal_ysy() {
            return total_ysy;
        }

        public void setTotal_ysy(String total_ysy) {
            this.total_ysy = total_ysy;
        }

        public String getTotal_ygq() {
            return total_ygq;
        }

        public void setTotal_ygq(String total_ygq) {
            this.total_ygq = total_ygq;
        }
    }
}
