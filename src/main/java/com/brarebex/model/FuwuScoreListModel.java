/*
 * Holds a per-agent report as rows of Strings stored exactly as set. Every numeric value stays
 * text, and nothing here derives one field from another.
 */
package com.brarebex.model;

import java.util.List;

/**
 * Service-satisfaction report: one RowsBean per agent.
 */
public class FuwuScoreListModel {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        /**
         * Each field has a plain getter and setter and is null until set.
         */
        private String agent_name;
        private String myd;
        private String zhpf;
        /**
         * Counts are text, so parse them before adding, since "3" + "4" gives "34".
         */
        private String znum;
        private String hfsl;
        private String hfl;

        public String getAgent_name() {
            return agent_name;
        }

        public void setAgent_name(String agent_name) {
            this.agent_name = agent_name;
        }

        public String getMyd() {
            return myd;
        }

        public void setMyd(String myd) {
            this.myd = myd;
        }

        public String getZhpf() {
            return zhpf;
        }

        public void setZhpf(String zhpf) {
            this.zhpf = zhpf;
        }

        public String getZnum() {
            return znum;
        }

        public void setZnum(String znum) {
            this.znum = znum;
        }

        public String getHfsl() {
            return hfsl;
        }

        public void setHfsl(String hfsl) {
            this.hfsl = hfsl;
        }

        public String getHfl() {
            return hfl;
        }

        public void setHfl(String hfl) {
            this.hfl = hfl;
        }
    }
}
