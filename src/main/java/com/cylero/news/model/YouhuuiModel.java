/*
 * Holds two separate lists from one reply: totals, whose rows carry instruct, ky_num and bky_num,
 * and rows, whose entries each carry seven string values ending with end_date. The two lists are
 * set and read independently, and nothing here links a totals row to the rows list or checks that
 * either is present.
 */
package com.cylero.news.model;

import java.util.List;

public class YouhuuiModel {
    /**
     * Null until setTotals is called; a caller reading the first total must check for null and for
     * an empty list first.
     */
    private List<TotalsBean> totals;
    private List<RowsBean> rows;

    public List<TotalsBean> getTotals() {
        return totals;
    }

    public void setTotals(List<TotalsBean> totals) {
        this.totals = totals;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class TotalsBean {
        private String instruct;
        /**
         * ky_num and bky_num are strings, so adding or comparing them needs parsing and a plan for
         * null.
         */
        private String ky_num;
        private String bky_num;

        public String getInstruct() {
            return instruct;
        }

        public void setInstruct(String instruct) {
            this.instruct = instruct;
        }

        public String getKy_num() {
            return ky_num;
        }

        public void setKy_num(String ky_num) {
            this.ky_num = ky_num;
        }

        public String getBky_num() {
            return bky_num;
        }

        public void setBky_num(String bky_num) {
            this.bky_num = bky_num;
        }
    }

    public static class RowsBean {
        private String sybt;
        private String djq_id;
        private String pzh;
        private String xs;
        private String bt_code;
        private String bt_type;
        /**
         * end_date is plain text; deciding whether a row has expired means parsing it and
         * comparing with the current date in the caller.
         */
        private String end_date;

        public String getSybt() {
            return sybt;
        }

        public void setSybt(String sybt) {
            this.sybt = sybt;
        }

        public String getDjq_id() {
            return djq_id;
        }

        public void setDjq_id(String djq_id) {
            this.djq_id = djq_id;
        }

        public String getPzh() {
            return pzh;
        }

        public void setPzh(String pzh) {
            this.pzh = pzh;
        }

        public String getXs() {
            return xs;
        }

        public void setXs(String xs) {
            this.xs = xs;
        }

        public String getBt_code() {
            return bt_code;
        }

        public void setBt_code(String bt_code) {
            this.bt_code = bt_code;
        }

        public String getBt_type() {
            return bt_type;
        }

        public void setBt_type(String bt_type) {
            this.bt_type = bt_type;
        }

        public String getEnd_date() {
            return end_date;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }
    }
}
