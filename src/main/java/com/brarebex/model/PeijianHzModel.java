/*
 * Pairs a list of per-agent rows with a separate totals list, all plain text fields behind getters
 * and setters. Rows and totals are set independently and nothing here ties them together: the
 * totals are never recomputed from the rows, so a caller that changes the rows must update the
 * totals itself. All numbers are strings, and any unset list or field is null.
 */
package com.brarebex.model;

import java.util.List;

/**
 * Parts write-off summary per agent, with one totals row.
 */
public class PeijianHzModel {

    private List<RowsBean> rows;
    /**
     * A list even though only one totals row is expected; read element 0 only after checking that
     * the list is non-null and non-empty.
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
     * Seven independent text fields; nothing here cross-checks the counts against each other.
     */
    public static class RowsBean {

        private String agent_code;
        private String agent_name;
        private String back_num;
        private String product_num;
        private String parts_num;
        private String domain_man;
        private String serve_man;

        public String getAgent_code() {
            return agent_code;
        }

        public void setAgent_code(String agent_code) {
            this.agent_code = agent_code;
        }

        public String getAgent_name() {
            return agent_name;
        }

        public void setAgent_name(String agent_name) {
            this.agent_name = agent_name;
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

        public String getDomain_man() {
            return domain_man;
        }

        public void setDomain_man(String domain_man) {
            this.domain_man = domain_man;
        }

        public String getServe_man() {
            return serve_man;
        }

        public void setServe_man(String serve_man) {
            this.serve_man = serve_man;
        }
    }

    /**
     * Each total is a String, so summing or comparing them needs parsing, and a non-numeric value
     * fails at that step rather than here.
     */
    public static class TotalsBean {

        /**
         * Set apart from the rows' own fields; an empty or null value is passed through untouched.
         */
        private String total_back;
        private String total_product;
        private String total_parts;

        public String getTotal_back() {
            return total_back;
        }

        public void setTotal_back(String total_back) {
            this.total_back = total_back;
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
