/*
 * Holds a report as per-agent rows plus a totals list for the summary. Every value is a String
 * stored exactly as set, and no method computes or checks anything, so counts, rates and totals
 * arrive and leave as text. Both lists are null until their setters run and keep the caller's list
 * by reference.
 */
package com.brarebex.model;

import java.util.List;

/**
 * Shipment/installation-rate report: rows per agent and one totals row.
 */
public class CclAgentModel {

    private List<RowsBean> rows;
    /**
     * Expected to hold one summary entry, but it may be null or empty, so check before calling
     * get(0).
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
     * One agent row; each field has a plain getter and setter and stays null until set.
     */
    public static class RowsBean {

        private String agent_code;
        private String agent_name;
        /**
         * These three values are text, so arithmetic needs parsing first: adding them as Strings
         * concatenates, for example "12" + "3" gives "123".
         */
        private String zsl;
        private String azl;
        private String zjl;
        /**
         * Names are kept as plain text; nothing here links them to the manager lists held
         * elsewhere.
         */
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

        public String getZsl() {
            return zsl;
        }

        public void setZsl(String zsl) {
            this.zsl = zsl;
        }

        public String getAzl() {
            return azl;
        }

        public void setAzl(String azl) {
            this.azl = azl;
        }

        public String getZjl() {
            return zjl;
        }

        public void setZjl(String zjl) {
            this.zjl = zjl;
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
     * Sums over all rows: machines shipped, machines installed and the installation rate.
     */
    public static class TotalsBean {

        /**
         * Nothing keeps these in step with the rows; they hold whatever was set.
         */
        private String total_num;
        private String total_azl;
        private String total_zjl;

        public String getTotal_num() {
            return total_num;
        }

        public void setTotal_num(String total_num) {
            this.total_num = total_num;
        }

        public String getTotal_azl() {
            return total_azl;
        }

        public void setTotal_azl(String total_azl) {
            this.total_azl = total_azl;
        }

        public String getTotal_zjl() {
            return total_zjl;
        }

        public void setTotal_zjl(String total_zjl) {
            this.total_zjl = total_zjl;
        }
    }
}
