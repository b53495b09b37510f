/*
 * Holds a report in two lists: rows, with one entry per agent, and totals, meant to carry a single
 * summary entry. Both lists and all values are stored as given. Nothing sums the rows, so totals
 * are only as consistent with rows as the data that filled them. Every field is text with a plain
 * getter and setter, and each is null until set.
 */
package com.brarebex.model;

import java.util.List;

/**
 * Cleaning-rate report: rows per agent and one totals row for the whole result.
 */
public class BylAgentListModel {

    private List<RowsBean> rows;
    /**
     * A list, although one entry is expected. Read it with a size check, since it may be null or
     * empty and get(0) would then throw.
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
     * One agent's figures, all as text with plain accessors.
     */
    public static class RowsBean {

        private String agent_code;
        private String agent_name;
        private String srv_man;
        private String srv_mantel;
        /**
         * Counts are kept as Strings. Compared as text, "10" comes before "9", so parse them
         * before sorting or adding.
         */
        private String s_num;
        private String serve_num;
        private String wxl;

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

        public String getServe_num() {
            return serve_num;
        }

        public void setServe_num(String serve_num) {
            this.serve_num = serve_num;
        }

        public String getWxl() {
            return wxl;
        }

        public void setWxl(String wxl) {
            this.wxl = wxl;
        }
    }

    /**
     * Sums over all rows: machines due, machines cleaned and the cleaning rate.
     */
    public static class TotalsBean {

        /**
         * Text like the row values; nothing checks that these match the sums of the rows.
         */
        private String total_num;
        private String total_serve;
        private String total_wxl;

        public String getTotal_num() {
            return total_num;
        }

        public void setTotal_num(String total_num) {
            this.total_num = total_num;
        }

        public String getTotal_serve() {
            return total_serve;
        }

        public void setTotal_serve(String total_serve) {
            this.total_serve = total_serve;
        }

        public String getTotal_wxl() {
            return total_wxl;
        }

        public void setTotal_wxl(String total_wxl) {
            this.total_wxl = total_wxl;
        }
    }
}
