/*
 * Holds a list of RowsBean records, null until setRows runs, each carrying one double fee_amount
 * and four String fields.
 */
package com.cylero.news.model;

import java.util.List;

public class SpendModel {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        /**
         * fee_amount is a primitive double, so an unset value reads as 0.0. Summing it in binary
         * floating point can drift, since 0.1 plus 0.2 gives 0.30000000000000004, so rounding or
         * BigDecimal is needed where exact cents matter.
         */
        private double fee_amount;
        private String fee_id;
        private String fee_name;
        private String fee_date;
        private String fee_memo;

        public double getFee_amount() {
            return fee_amount;
        }

        public void setFee_amount(double fee_amount) {
            this.fee_amount = fee_amount;
        }

        public String getFee_id() {
            return fee_id;
        }

        public void setFee_id(String fee_id) {
            this.fee_id = fee_id;
        }

        public String getFee_name() {
            return fee_name;
        }

        public void setFee_name(String fee_name) {
            this.fee_name = fee_name;
        }

        public String getFee_date() {
            return fee_date;
        }

        public void setFee_date(String fee_date) {
            this.fee_date = fee_date;
        }

        public String getFee_memo() {
            return fee_memo;
        }

        public void setFee_memo(String fee_memo) {
            this.fee_memo = fee_memo;
        }
    }
}
