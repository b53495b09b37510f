/*
 * Wraps a list of rows that each carry one agent_tel string; a null or empty list leaves no number
 * to read.
 */
package com.cylero.news.model;

import java.util.List;

public class WxPhoneModel {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private String agent_tel;

        public String getAgent_tel() {
            return agent_tel;
        }

        public void setAgent_tel(String agent_tel) {
            this.agent_tel = agent_tel;
        }
    }
}
