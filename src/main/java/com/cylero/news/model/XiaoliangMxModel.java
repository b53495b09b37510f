/*
 * Holds a list of rows, each naming an agent with its telephone, a back_num and a back_date, all
 * kept as strings.
 */
package com.cylero.news.model;

import java.util.List;

public class XiaoliangMxModel {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private String agent_name;
        private String agent_tel;
        /**
         * back_num and back_date arrive as text, so summing numbers or sorting by date needs
         * parsing by the caller, which must also cope with null when a row lacks them.
         */
        private String back_num;
        private String back_date;

        public String getAgent_name() {
            return agent_name;
        }

        public void setAgent_name(String agent_name) {
            this.agent_name = agent_name;
        }

        public String getAgent_tel() {
            return agent_tel;
        }

        public void setAgent_tel(String agent_tel) {
            this.agent_tel = agent_tel;
        }

        public String getBack_num() {
            return back_num;
        }

        public void setBack_num(String back_num) {
            this.back_num = back_num;
        }

        public String getBack_date() {
            return back_date;
        }

        public void setBack_date(String back_date) {
            this.back_date = back_date;
        }
    }
}
