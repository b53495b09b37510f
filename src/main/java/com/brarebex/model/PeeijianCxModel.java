/*
 * Carries a parts write-off report for one agent: one row per product with its figures, plus a
 * totals list whose single row holds the report-wide figures. All figures are Strings, so the bean
 * adds nothing up itself. The totals are whatever was set and are not checked against the rows.
 */
package com.brarebex.model;

import java.util.List;

/**
 * Parts write-off report for one agent, per product, with one totals row.
 */
public class PeeijianCxModel {

    /**
     * Null until setRows runs, and the list is returned by reference.
     */
    private List<RowsBean> rows;
    /**
     * Take the first element for the figures, since a null or empty list has none.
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

    public static class RowsBean {

        /**
         * product_id, product_name and product_code are three separate texts, and none is derived
         * from another here.
         */
        private String product_id;
        private String product_name;
        private String product_code;
        /**
         * back_num, product_num and parts_num are held as text. Add them only after parsing,
         * because "" or null makes Integer.parseInt throw.
         */
        private String back_num;
        private String product_num;
        private String parts_num;

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getProduct_code() {
            return product_code;
        }

        public void setProduct_code(String product_code) {
            this.product_code = product_code;
        }

        public String getBack_num() {
            return back_num;
        }

        public void setBack_num(String back_num) {
            this.back_num = back_num;
        }

        public String getProduct_num() {
            return product_num;
        }

        public void setProduct_num(String product_num) {
            this.product_num = product_num;
        }

        public String getParts_num() {
            return parts_num;
        }

        public void setParts_num(String parts_num) {
            this.parts_num = parts_num;
        }
    }

    public static class TotalsBean {

        /**
         * Each total matches one per-row figure by name, except total_amount, which has no per-row
         * counterpart here.
         */
        private String total_back;
        private String total_amount;
        private String total_product;
        private String total_parts;

        public String getTotal_back() {
            return total_back;
        }

        public void setTotal_back(String total_back) {
            this.total_back = total_back;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public String getTotal_product() {
            return total_product;
        }

        public void setTotal_product(String total_product) {
            this.total_product = total_product;
        }

        public String getTotal_parts() {
            return total_parts;
        }

        public void setTotal_parts(String total_parts) {
            this.total_parts = total_parts;
        }
    }
}
