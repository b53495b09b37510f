/*
 * Holds a list of flat records, each six text fields with plain getters and setters and no logic.
 * Status and result values are raw strings, so any mapping to labels happens in callers; unset
 * fields and an unset list read as null.
 */
package com.brarebex.model;

import java.util.List;

/**
 * Repair records of one machine.
 */
public class ProductWxlistModel {

    /**
     * getRows returns this list as-is, so callers share it and can change it.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        private String srv_code;
        private String srv_date;
        /**
         * A raw code string; compare it with equals, not ==, because strings built at run time are
         * distinct objects.
         */
        private String srv_sts;
        private String fault_type;
        private String srv_man;
        private String srv_result;

        public String getSrv_code() {
            return srv_code;
        }

        public void setSrv_code(String srv_code) {
            this.srv_code = srv_code;
        }

        public String getSrv_date() {
            return srv_date;
        }

        public void setSrv_date(String srv_date) {
            this.srv_date = srv_date;
        }

        public String getSrv_sts() {
            return srv_sts;
        }

        public void setSrv_sts(String srv_sts) {
            this.srv_sts = srv_sts;
        }

        public String getFault_type() {
            return fault_type;
        }

        public void setFault_type(String fault_type) {
            this.fault_type = fault_type;
        }

        public String getSrv_man() {
            return srv_man;
        }

        public void setSrv_man(String srv_man) {
            this.srv_man = srv_man;
        }

        public String getSrv_result() {
            return srv_result;
        }

        public void setSrv_result(String srv_result) {
            this.srv_result = srv_result;
        }
    }
}
