/*
 * Holds a list of rows in which every amount, and schedule too, is kept as a String rather than a
 * number. Getters return exactly what the setters stored, so a row read before it is filled gives
 * null. Any sum or comparison has to parse the strings first.
 */
package com.cylero.news.model;

import java.util.List;

public class OrderFeeModel {
    /**
     * The list reference is stored as given, so later changes the caller makes to that same list
     * are visible through getRows.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private String order_amount;
        private String col_amount;
        private String product_amount;
        private String fee_amount;
        private String qk_amount;
        private String xs_amount;
        /**
         * schedule sits among the amount fields but has no _amount suffix; it is stored and
         * returned the same way, and nothing here checks its form.
         */
        private String schedule;
        private String yj_amount;

        public String getOrder_amount() {
            return order_amount;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }

        public String getCol_amount() {
            return col_amount;
        }

        public void setCol_amount(String col_amount) {
            this.col_amount = col_amount;
        }

        public String getProduct_amount() {
            return product_amount;
        }

        public void setProduct_amount(String product_amount) {
            this.product_amount = product_amount;
        }

        public String getFee_amount() {
            return fee_amount;
        }

        public void setFee_amount(String fee_amount) {
            this.fee_amount = fee_amount;
        }

        public String getQk_amount() {
            return qk_amount;
        }

        public void setQk_amount(String qk_amount) {
            this.qk_amount = qk_amount;
        }

        public String getXs_amount() {
            return xs_amount;
        }

        public void setXs_amount(String xs_amount) {
            this.xs_amount = xs_amount;
        }

        public String getSchedule() {
            return schedule;
        }

        public void setSchedule(String schedule) {
            this.schedule = schedule;
        }

        public String getYj_amount() {
            return yj_amount;
        }

        public void setYj_amount(String yj_amount) {
            this.yj_amount = yj_amount;
        }
    }
}
