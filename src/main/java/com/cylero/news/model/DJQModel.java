/*
 * Wraps rows that each carry one count and two amounts as text; rows is null until set.
 */
package com.cylero.news.model;

import java.util.List;

public class DJQModel {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        /**
         * The count is kept as text: Integer.parseInt("3") gives 3, while null or empty text
         * throws NumberFormatException.
         */
        private String djq_num;
        /**
         * The two amounts are separate fields; any total of them is computed by the reader after
         * parsing.
         */
        private String jf_amount;
        private String agent_amount;

        public String getDjq_num() {
            return djq_num;
        }

        public void setDjq_num(String djq_num) {
            this.djq_num = djq_num;
        }

        public String getJf_amount() {
            return jf_amount;
        }

        public void setJf_amount(String jf_amount) {
            this.jf_amount = jf_amount;
        }

        public String getAgent_amount() {
            return agent_amount;
        }

        public void setAgent_amount(String agent_amount) {
            this.agent_amount = agent_amount;
        }
    }
}
