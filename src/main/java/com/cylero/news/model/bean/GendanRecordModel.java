/*
 * Holds the follow-up records of one customer report as a list of rows. Each row carries three
 * plain strings: the ywy field, a follow-up date and a follow-up memo.
 */
package com.cylero.news.model.bean;

import java.util.List;

/**
 * Reply of the follow-up records (跟单记录) of a customer report.
 */
public class GendanRecordModel {
    /**
     * Null until setRows is called, so a reader that counts rows must check for null before
     * calling size().
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One follow-up record. Its fields are whatever the follow-up list adapter reads; the
     * report screen itself only counts the rows.
     */
    public static class RowsBean {
        private String ywy;
        /**
         * Kept as unparsed text; no date parsing or format check happens here.
         */
        private String follow_date;
        private String follow_memo;

        public String getYwy() {
            return ywy;
        }

        public void setYwy(String ywy) {
            this.ywy = ywy;
        }

        public String getFollow_date() {
            return follow_date;
        }

        public void setFollow_date(String follow_date) {
            this.follow_date = follow_date;
        }

        public String getFollow_memo() {
            return follow_memo;
        }

        public void setFollow_memo(String follow_memo) {
            this.follow_memo = follow_memo;
        }
    }
}
