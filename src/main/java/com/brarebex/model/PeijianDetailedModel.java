/*
 * Holds a list of rows, each a flat record of seven text fields behind plain getters and setters
 * with no checks or defaults. Every value, counts and dates included, is a String, so callers
 * parse values themselves, and any field left unset reads back as null.
 */
package com.brarebex.model;

import java.util.List;

/**
 * Parts write-off detail of one product.
 */
public class PeijianDetailedModel {

    /**
     * Null until setRows is called; getRows hands back this same list, not a copy, so changes made
     * through it show up in the model.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static nested, so it can be created through its implicit no-argument constructor without an
     * outer instance.
     */
    public static class RowsBean {

        private String srv_code;
        private String srv_type;
        private String srv_date;
        private String sequence_code;
        private String arr_man;
        private String parts_num;
        private String parts_sts;

        public String getSrv_code() {
            return srv_code;
        }

        public void setSrv_code(String srv_code) {
            this.srv_code = srv_code;
        }

        public String getSrv_type() {
            return srv_type;
        }

        public void setSrv_type(String srv_type) {
            this.srv_type = srv_type;
        }

        public String getSrv_date() {
            return srv_date;
        }

        public void setSrv_date(String srv_date) {
            this.srv_date = srv_date;
        }

        public String getSequence_code() {
            return sequence_code;
        }

        public void setSequence_code(String sequence_code) {
            this.sequence_code = sequence_code;
        }

        public String getArr_man() {
            return arr_man;
        }

        public void setArr_man(String arr_man) {
            this.arr_man = arr_man;
        }

        public String getParts_num() {
            return parts_num;
        }

        public void setParts_num(String parts_num) {
            this.parts_num = parts_num;
        }

        public String getParts_sts() {
            return parts_sts;
        }

        public void setParts_sts(String parts_sts) {
            this.parts_sts = parts_sts;
        }
    }
}
