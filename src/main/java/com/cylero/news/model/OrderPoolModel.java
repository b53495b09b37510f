/*
 * Defines only the nested RowsBean. The outer class declares no fields or methods, so it serves as
 * a namespace, unlike the sibling models that also hold a rows list.
 */
package com.cylero.news.model;

public class OrderPoolModel {

    public static class RowsBean {
        private String agent_name;
        private String domain_man;
        /**
         * back_num and back_amount are both strings, so a count and a money value are held the
         * same way and must be parsed before any arithmetic.
         */
        private String back_num;
        private String back_amount;
        private String final_amount;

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

        public String getBack_num() {
            return back_num;
        }

        public void setBack_num(String back_num) {
            this.back_num = back_num;
        }

        public String getBack_amount() {
            return back_amount;
        }

        public void setBack_amount(String back_amount) {
            this.back_amount = back_amount;
        }

        public String getFinal_amount() {
            return final_amount;
        }

        public void setFinal_amount(String final_amount) {
            this.final_amount = final_amount;
        }
    }
}
