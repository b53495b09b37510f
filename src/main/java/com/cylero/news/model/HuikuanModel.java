/*
 * Wraps a list of remittance rows, each with four strings. Dates and amounts are not parsed, and
 * the list is null until setRows is called.
 */
package com.cylero.news.model;

import java.util.List;

public class HuikuanModel {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One remittance (回款) of a project: date, amount, note and who entered it.
     */
    public static class RowsBean {
        private String hk_date;
        /**
         * Held as text, so adding amounts across rows needs each one parsed first; a null entry
         * must be handled before parsing.
         */
        private String hk_amount;
        private String hk_memo;
        private String ywy;

        public String getHk_date() {
            return hk_date;
        }

        public void setHk_date(String hk_date) {
            this.hk_date = hk_date;
        }

        public String getHk_amount() {
            return hk_amount;
        }

        public void setHk_amount(String hk_amount) {
            this.hk_amount = hk_amount;
        }

        public String getHk_memo() {
            return hk_memo;
        }

        public void setHk_memo(String hk_memo) {
            this.hk_memo = hk_memo;
        }

        public String getYwy() {
            return ywy;
        }

        public void setYwy(String ywy) {
            this.ywy = ywy;
        }
    }
}
