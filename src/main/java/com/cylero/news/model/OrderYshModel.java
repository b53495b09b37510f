/*
 * Holds a list of order rows and a separate totals list for the same result set; every value,
 * counts and amounts included, is a String. The two lists are filled independently, so nothing
 * here guarantees that a total matches the rows beside it. It mirrors OrderWshModel field for
 * field, but as a different class its RowsBean and TotalsBean cannot be passed where the other
 * model's beans are expected.
 */
package com.cylero.news.model;

import java.util.List;

public class OrderYshModel {
    private List<RowsBean> rows;
    /**
     * Reading the summary means picking an element from this list, so null and an empty list both
     * have to be checked before calling get(0).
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
     * One order: code, dealer, date, item count, amount, "name||image" of its first product and the delivery contact.
     */
    public static class RowsBean {
        private String back_code;
        private String agent_name;
        private String back_date;
        private String back_num;
        private String back_amount;
        /**
         * To take productinfo apart, note that String.split reads its argument as a regular
         * expression in which "|" means alternation. An unquoted "||" split yields single
         * characters, so the separator has to be quoted first.
         */
        private String productinfo;
        private String arr_man;
        private String arr_tel;
        /**
         * arr_address is one string; unlike ProjectDetailsModel there is no split into city and
         * detail here.
         */
        private String arr_address;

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

        public String getBack_date() {
            return back_date;
        }

        public void setBack_date(String back_date) {
            this.back_date = back_date;
        }

        public String getBack_num() {
            return back_num;
        }

        public void setBack_num(String back_num) {
            this.back_num = back_num;
        }

        public String getBack_amount() {
            return back_amount;
        }

        public void setBack_amount(String back_amount) {
            this.back_amount = back_amount;
        }

        public String getProductinfo() {
            return productinfo;
        }

        public void setProductinfo(String productinfo) {
            this.productinfo = productinfo;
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
    }

    public static class TotalsBean {
        private String total_num;
        private String back_amount;

        public String getTotal_num() {
            return total_num;
        }

        public void setTotal_num(String total_num) {
            this.total_num = total_num;
        }

        public String getBack_amount() {
            return back_amount;
        }

        public void setBack_amount(String back_amount) {
            this.back_amount = back_amount;
        }
    }
}
