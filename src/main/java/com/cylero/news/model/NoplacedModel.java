/*
 * Wraps a list of rows that each combine agent contact details with two amounts. All eight fields
 * are strings stored as given, with no parsing or checks. The list is null until setRows is
 * called, and each field stays null until its setter runs.
 */
package com.cylero.news.model;

import java.util.List;

public class NoplacedModel {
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
         * back_date is a string; nothing here parses it or checks its format.
         */
        private String back_date;
        private String contact_man;
        /**
         * Stored as free text, so no number format is checked here.
         */
        private String agent_tel;
        private String agent_address;
        private String domain_man;
        /**
         * hk_amount and dk_amount are independent strings. Neither is derived from the other, and
         * both need parsing before any arithmetic or comparison.
         */
        private String hk_amount;
        private String dk_amount;

        public String getAgent_name() {
            return agent_name;
        }

        public void setAgent_name(String agent_name) {
            this.agent_name = agent_name;
        }

        public String getBack_date() {
            return back_date;
        }

        public void setBack_date(String back_date) {
            this.back_date = back_date;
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

        public String getDomain_man() {
            return domain_man;
        }

        public void setDomain_man(String domain_man) {
            this.domain_man = domain_man;
        }

        public String getHk_amount() {
            return hk_amount;
        }

        public void setHk_amount(String hk_amount) {
            this.hk_amount = hk_amount;
        }

        public String getDk_amount() {
            return dk_amount;
        }

        public void setDk_amount(String dk_amount) {
            this.dk_amount = dk_amount;
        }
    }
}
