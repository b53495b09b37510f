/*
 * Pairs a list of RowsBean entries with a list of TotalsBean summaries, both null until their
 * setters run and both kept and returned as the same references. All fields in both beans are
 * Strings, so counts such as yhq_num and yy_num and amounts such as back_amount and order_amount
 * must be parsed before any arithmetic.
 */
package com.cylero.news.model;

import java.util.List;

public class SelectedYouhuiModel {
    private List<RowsBean> rows;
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

    public static class RowsBean {
        /**
         * bt_state and bt_type are free text here; this class puts no limit on which values they
         * take, so any check on them happens in the code that reads them.
         */
        private String bt_state;
        private String bt_type;
        /**
         * bt_id is not checked for uniqueness.
         */
        private String bt_id;
        private String bt_amount;

        public String getBt_state() {
            return bt_state;
        }

        public void setBt_state(String bt_state) {
            this.bt_state = bt_state;
        }

        public String getBt_type() {
            return bt_type;
        }

        public void setBt_type(String bt_type) {
            this.bt_type = bt_type;
        }

        public String getBt_id() {
            return bt_id;
        }

        public void setBt_id(String bt_id) {
            this.bt_id = bt_id;
        }

        public String getBt_amount() {
            return bt_amount;
        }

        public void setBt_amount(String bt_amount) {
            this.bt_amount = bt_amount;
        }
    }

    /**
     * Totals is a List, so take care with null or empty before reading an element.
     */
    public static class TotalsBean {
        private String yhq_num;
        private String yy_num;
        private String back_amount;
        private String order_amount;

        public String getYhq_num() {
            return yhq_num;
        }

        public void setYhq_num(String yhq_num) {
            this.yhq_num = yhq_num;
        }

        public String getYy_num() {
            return yy_num;
        }

        public void setYy_num(String yy_num) {
            this.yy_num = yy_num;
        }

        public String getBack_amount() {
            return back_amount;
        }

        public void setBack_amount(String back_amount) {
            this.back_amount = back_amount;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }
    }
}
