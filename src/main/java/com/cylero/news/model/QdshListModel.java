/*
 * Wraps a single list of RowsBean records that starts null and is replaced as a whole by setRows;
 * getRows hands back that same list, so edits made through it change the model. Each record
 * carries eight String fields and only the default constructor, so a fresh record has every field
 * null.
 */
package com.cylero.news.model;

import java.util.List;

public class QdshListModel {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private String agent_name;
        private String back_date;
        private String arr_man;
        private String arr_tel;
        private String arr_address;
        /**
         * back_amount is text, not a number: a caller summing amounts must parse each one and
         * decide what to do with null or unparsable values.
         */
        private String back_amount;
        private String productinfo;
        /**
         * back_code is a plain String with no uniqueness rule here, so two records may share one.
         */
        private String back_code;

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

        public String getArr_man() {
            return arr_man;
        }

        public void setArr_man(String arr_man) {
            this.arr_man = arr_man;
        }

        public String getArr_tel() {
            return arr_tel;
        }

        public void setArr_tel(String arr_tel) {
            this.arr_tel = arr_tel;
        }

        public String getArr_address() {
            return arr_address;
        }

        public void setArr_address(String arr_address) {
            this.arr_address = arr_address;
        }

        public String getBack_amount() {
            return back_amount;
        }

        public void setBack_amount(String back_amount) {
            this.back_amount = back_amount;
        }

        public String getProductinfo() {
            return productinfo;
        }

        public void setProductinfo(String productinfo) {
            this.productinfo = productinfo;
        }

        public String getBack_code() {
            return back_code;
        }

        public void setBack_code(String back_code) {
            this.back_code = back_code;
        }
    }
}
