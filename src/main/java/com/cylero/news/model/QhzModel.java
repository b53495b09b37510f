/*
 * Holds a list of RowsBean records, null until setRows is called, where each record is five String
 * fields filled through setters and read back unchanged.
 */
package com.cylero.news.model;

import java.util.List;

public class QhzModel {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private String idh_month;
        /**
         * pay_amount and hdq_amount are both Strings, so any difference or total between them
         * needs parsing first, and a null in either would make Double.parseDouble throw.
         */
        private String pay_amount;
        private String title;
        private String sub_title;
        private String hdq_amount;

        public String getIdh_month() {
            return idh_month;
        }

        public void setIdh_month(String idh_month) {
            this.idh_month = idh_month;
        }

        public String getPay_amount() {
            return pay_amount;
        }

        public void setPay_amount(String pay_amount) {
            this.pay_amount = pay_amount;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSub_title() {
            return sub_title;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public String getHdq_amount() {
            return hdq_amount;
        }

        public void setHdq_amount(String hdq_amount) {
            this.hdq_amount = hdq_amount;
        }
    }
}
