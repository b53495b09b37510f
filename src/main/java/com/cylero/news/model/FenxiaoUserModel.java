/*
 * Wraps a list of records that each pair two strings, agent_name and agent_code, with no
 * validation.
 */
package com.cylero.news.model;

import java.util.List;

public class FenxiaoUserModel {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private String agent_name;
        private String agent_code;

        /**
         * Leaves both fields null so a record can be created first and filled later through the
         * setters.
         */
        public RowsBean() {
        }

        /**
         * Name comes first, then code. Both are String, so a call with the arguments swapped
         * compiles and stores them in the wrong fields.
         */
        public RowsBean(String agent_name, String agent_code) {
            this.agent_name = agent_name;
            this.agent_code = agent_code;
        }

        public String getAgent_name() {
            return agent_name;
        }

        public void setAgent_name(String agent_name) {
            this.agent_name = agent_name;
        }

        public String getAgent_code() {
            return agent_code;
        }

        public void setAgent_code(String agent_code) {
            this.agent_code = agent_code;
        }
    }
}
