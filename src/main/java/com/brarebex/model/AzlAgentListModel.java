/*
 * Holds a report as a list of per-agent rows. Every value, counts and rates included, is a String
 * stored and returned exactly as set, with no parsing or checks. rows is null until setRows runs,
 * and setRows keeps the caller's list itself rather than a copy.
 */
package com.brarebex.model;

import java.util.List;

/**
 * Install and return-visit summary per agent: one RowsBean per agent.
 */
public class AzlAgentListModel {

    /**
     * May be null or empty, so callers that loop over it must check first.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One agent's install count, visit count and visit rate, all kept as the server's text.
     */
    public static class RowsBean {

        /**
         * Each field has a plain getter and setter, and any of them is null until set.
         */
        private String agent_name;
        private String domain_man;
        private String srv_man;
        private String srv_mantel;
        /**
         * Numbers here are text. A screen that sums or sorts them must parse them itself and
         * handle blank or non-numeric values; compared as Strings, "10" sorts before "9".
         */
        private String s_num;
        private String visit_num;
        private String hfl;

        public String getAgent_name() {
            return agent_name;
        }

        public void setAgent_name(String agent_name) {
            this.agent_name = agent_name;
        }

        public String getDomain_man() {
            return domain_man;
        }

        public void setDomain_man(String domain_man) {
            this.domain_man = domain_man;
        }

        public String getSrv_man() {
            return srv_man;
        }

        public void setSrv_man(String srv_man) {
            this.srv_man = srv_man;
        }

        public String getSrv_mantel() {
            return srv_mantel;
        }

        public void setSrv_mantel(String srv_mantel) {
            this.srv_mantel = srv_mantel;
        }

        public String getS_num() {
            return s_num;
        }

        public void setS_num(String s_num) {
            this.s_num = s_num;
        }

        public String getVisit_num() {
            return visit_num;
        }

        public void setVisit_num(String visit_num) {
            this.visit_num = visit_num;
        }

        public String getHfl() {
            return hfl;
        }

        public void setHfl(String hfl) {
            this.hfl = hfl;
        }
    }
}
