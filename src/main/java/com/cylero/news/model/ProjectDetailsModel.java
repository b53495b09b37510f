/*
 * Holds a list of rows, each a flat record of text fields that is read and written through plain
 * getter and setter pairs. Nothing is parsed or checked: every field, amounts and status included,
 * stays a String exactly as set, and a field never set reads back as null. The outer object only
 * carries the list, and all per-record data lives in the nested RowsBean instances.
 */
package com.cylero.news.model;

import java.util.List;

public class ProjectDetailsModel {
    /**
     * Null until setRows is called, so callers of getRows must allow for a missing list as well as
     * an empty one.
     */
    private List<RowsBean> rows;

    /**
     * Returns the held list itself, so adding to or removing from the result changes this model's
     * rows.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show through getRows.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One record of the list. It is static, so instances are made without an outer
     * ProjectDetailsModel and carry no link to one.
     */
    public static class RowsBean {
        private String project;
        private String arr_man;
        private String add_tel;
        private String arr_address_city;
        private String arr_address_detail;
        private String fdc_name;
        private String zjlxsj;
        private String yjlxsj;
        private String fdc_man;
        private String fdc_tel;
        private String sgf_man;
        private String sgf_tel;
        private String faith;
        private String arr_tel;
        private String ywy;
        private String order_memo;
        /**
         * Kept as text, so a numeric total or comparison needs the caller to parse it, and a null
         * or non-numeric value fails there rather than here.
         */
        private String offer_sum;
        private String bj_flag;
        /**
         * Like the other amount field, this is plain text and no number format is enforced.
         */
        private String guard_amount;
        /**
         * The start value and the end value below are independent strings; nothing here orders
         * them or checks that the end comes after the start.
         */
        private String guard_strat;
        private String guard_end;
        /**
         * The status is free text, and the model does not restrict it to any set of values.
         */
        private String order_sts;

        /**
         * Each getter returns the field as stored and puts no default in place of null.
         */
        public String getProject() {
            return project;
        }

        /**
         * Setters overwrite the field without any check, and passing null clears it.
         */
        public void setProject(String project) {
            this.project = project;
        }

        public String getArr_man() {
            return arr_man;
        }

        public void setArr_man(String arr_man) {
            this.arr_man = arr_man;
        }

        public String getAdd_tel() {
            return add_tel;
        }

        public void setAdd_tel(String add_tel) {
            this.add_tel = add_tel;
        }

        public String getArr_address_city() {
            return arr_address_city;
        }

        public void setArr_address_city(String arr_address_city) {
            this.arr_address_city = arr_address_city;
        }

        public String getArr_address_detail() {
            return arr_address_detail;
        }

        public void setArr_address_detail(String arr_address_detail) {
            this.arr_address_detail = arr_address_detail;
        }

        public String getFdc_name() {
            return fdc_name;
        }

        public void setFdc_name(String fdc_name) {
            this.fdc_name = fdc_name;
        }

        public String getZjlxsj() {
            return zjlxsj;
        }

        public void setZjlxsj(String zjlxsj) {
            this.zjlxsj = zjlxsj;
        }

        public String getYjlxsj() {
            return yjlxsj;
        }

        public void setYjlxsj(String yjlxsj) {
            this.yjlxsj = yjlxsj;
        }

        public String getFdc_man() {
            return fdc_man;
        }

        public void setFdc_man(String fdc_man) {
            this.fdc_man = fdc_man;
        }

        public String getFdc_tel() {
            return fdc_tel;
        }

        public void setFdc_tel(String fdc_tel) {
            this.fdc_tel = fdc_tel;
        }

        public String getSgf_man() {
            return sgf_man;
        }

        public void setSgf_man(String sgf_man) {
            this.sgf_man = sgf_man;
        }

        public String getSgf_tel() {
            return sgf_tel;
        }

        public void setSgf_tel(String sgf_tel) {
            this.sgf_tel = sgf_tel;
        }

        public String getFaith() {
            return faith;
        }

        public void setFaith(String faith) {
            this.faith = faith;
        }

        public String getArr_tel() {
            return arr_tel;
        }

        public void setArr_tel(String arr_tel) {
            this.arr_tel = arr_tel;
        }

        public String getYwy() {
            return ywy;
        }

        public void setYwy(String ywy) {
            this.ywy = ywy;
        }

        public String getOrder_memo() {
            return order_memo;
        }

        public void setOrder_memo(String order_memo) {
            this.order_memo = order_memo;
        }

        public String getOffer_sum() {
            return offer_sum;
        }

        public void setOffer_sum(String offer_sum) {
            this.offer_sum = offer_sum;
        }

        public String getBj_flag() {
            return bj_flag;
        }

        public String getGuard_amount() {
            return guard_amount;
        }

        public void setGuard_amount(String guard_amount) {
            this.guard_amount = guard_amount;
        }

        public String getGuard_strat() {
            return guard_strat;
        }

        public void setGuard_strat(String guard_strat) {
            this.guard_strat = guard_strat;
        }

        public String getGuard_end() {
            return guard_end;
        }

        public void setGuard_end(String guard_end) {
            this.guard_end = guard_end;
        }

        public String getOrder_sts() {
            return order_sts;
        }

        public void setOrder_sts(String order_sts) {
            this.order_sts = order_sts;
        }
    }
}
