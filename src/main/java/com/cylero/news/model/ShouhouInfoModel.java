/*
 * Holds a list of RowsBean records that starts null and is swapped as a whole by setRows, each
 * record being four String fields set one by one with no checks.
 */
package com.cylero.news.model;

import java.util.List;

public class ShouhouInfoModel {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        /**
         * Nothing here keeps order_code unique or non-null; code that looks records up by it must
         * allow for duplicates and for null.
         */
        private String order_code;
        private String contact_man;
        private String agent_tel;
        private String agent_address;

        public String getOrder_code() {
            return order_code;
        }

        public void setOrder_code(String order_code) {
            this.order_code = order_code;
        }

        public String getContact_man() {
            return contact_man;
        }

        public void setContact_man(String contact_man) {
            this.contact_man = contact_man;
        }

        public String getAgent_tel() {
            return agent_tel;
        }

        public void setAgent_tel(String agent_tel) {
            this.agent_tel = agent_tel;
        }

        public String getAgent_address() {
            return agent_address;
        }

        public void setAgent_address(String agent_address) {
            this.agent_address = agent_address;
        }
    }
}
