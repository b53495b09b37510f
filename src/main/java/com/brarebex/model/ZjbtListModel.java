package com.brarebex.model;

import java.util.List;

/**
 * Install subsidies (装机补贴) with the number of records in total.
 */
public class ZjbtListModel {

    private String total;
    private List<RowsBean> rows;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        private String back_code;
        private String back_date;
        private String agent_name;
        private String bttfgz;
        private String arr_date;
        private String sfsf;
        private String back_amount;
        private String ysy_amount;

        public String getBack_code() {
            return back_code;
        }

        public void setBack_code(String back_code) {
            this.back_code = back_code;
        }

        public String getBack_date() {
            return back_date;
        }

        public void setBack_date(String back_date) {
            this.back_date = back_date;
        }

        public String getAgent_name() {
            return agent_name;
        }

        public void setAgent_name(String agent_name) {
            this.agent_name = agent_name;
        }

        public String getBttfgz() {
            return bttfgz;
        }

        public void setBttfgz(String bttfgz) {
            this.bttfgz = bttfgz;
        }

        public String getArr_date() {
            return arr_date;
        }

        public void setArr_date(String arr_date) {
            this.arr_date = arr_date;
        }

        public String getSfsf() {
            return sfsf;
        }

        public void setSfsf(String sfsf) {
            this.sfsf = sfsf;
        }

        public String getBack_amount() {
            return back_amount;
        }

        public void setBack_amount(String back_amount) {
            this.back_amount = back_amount;
        }

        public String getYsy_amount() {
            return ysy_amount;
        }

        public void setYsy_amount(String ysy_amount) {
            this.ysy_amount = ysy_amount;
        }
    }
}
