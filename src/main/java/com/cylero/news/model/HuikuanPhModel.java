/*
 * Wraps a list of rows that each pair an agent_name with a back_amount, both strings stored as
 * given.
 */
package com.cylero.news.model;

import java.util.List;

public class HuikuanPhModel {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private String agent_name;
        /**
         * Text, not a number, so ranking rows by it compares characters: "900" sorts after "1000"
         * unless parsed first.
         */
        private String back_amount;

        public String getAgent_name() {
            return agent_name;
        }

        public void setAgent_name(String agent_name) {
            this.agent_name = agent_name;
        }

        public String getBack_amount() {
            return back_amount;
        }

        public void setBack_amount(String back_amount) {
            this.back_amount = back_amount;
        }
    }
}
