/*
 * Wraps a list of rows that each carry one double, pay_amount.
 */
package com.cylero.news.model;

import java.util.List;

public class GetPayAmounrModel {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        /**
         * Held as a double, so an unset row reads 0.0, and sums can pick up binary rounding error,
         * for example 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double pay_amount;

        public double getPay_amount() {
            return pay_amount;
        }

        public void setPay_amount(double pay_amount) {
            this.pay_amount = pay_amount;
        }
    }
}
