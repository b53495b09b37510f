/*
 * Holds a list of rows together with a totals list. Each row carries two codes, the agent, an
 * amount, a quantity, a date, staff, receiver data and a product summary text, and the totals give
 * an overall count and amount. All values are text and both lists are null until set. Nothing here
 * keeps the totals in step with the rows.
 */
package com.cylero.news.model;

import java.util.List;

public class DaHuiModel {
    /**
     * Read totals.get(0) only after checking that the list is non-null and non-empty; the rows
     * list may be filled while this one is missing.
     */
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

    public static class RowsBean {
        private String jsdh;
        private String back_code;
        private String agent_name;
        /**
         * Nothing here compares this amount with total_amount: rows of 100.00 and 50.00 beside a
         * total of 120.00 load unchanged.
         */
        private String yf_amount;
        /**
         * The quantity is kept as text, so compare values only after parsing; as text "12" sorts
         * before "7".
         */
        private String back_num;
        private String back_date;
        private String ywy;
        private String arr_man;
        private String arr_tel;
        private String arr_address;
        /**
         * One text holds all of the row's products rather than a list; splitting it into products
         * is left to the reader.
         */
        private String productinfo;

        public String getJsdh() {
            return jsdh;
        }

        public void setJsdh(String jsdh) {
            this.jsdh = jsdh;
        }

        public String getBack_code() {
            return back_code;
        }

        public void setBack_code(String back_code) {
            this.back_code = back_code;
        }

        public String getAgent_name() {
            return agent_name;
        }

        public void setAgent_name(String agent_name) {
            this.agent_name = agent_name;
        }

        public String getYf_amount() {
            return yf_amount;
        }

        public void setYf_amount(String yf_amount) {
            this.yf_amount = yf_amount;
        }

        public String getBack_num() {
            return back_num;
        }

        public void setBack_num(String back_num) {
            this.back_num = back_num;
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

        public String getProductinfo() {
            return productinfo;
        }

        public void setProductinfo(String productinfo) {
            this.productinfo = productinfo;
        }
    }

    public static class TotalsBean {
        /**
         * The count and amount are text, like the row fields; parse total_amount with BigDecimal
         * to keep cents exact.
         */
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
