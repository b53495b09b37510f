/*
 * Holds a reply made of a list of rows, each row carrying four string values; the class only
 * stores and returns them, with no checking or conversion.
 */
package com.cylero.news.model;

import java.util.List;

public class TkzhModel {
    /**
     * Stays null until setRows is called, and getRows returns this same list object rather than a
     * copy, so a caller's changes to it show in every holder of the model.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private String bank_id;
        private String invoice_title;
        private String bank_code;
        private String after_why;

        public String getBank_id() {
            return bank_id;
        }

        public void setBank_id(String bank_id) {
            this.bank_id = bank_id;
        }

        public String getInvoice_title() {
            return invoice_title;
        }

        public void setInvoice_title(String invoice_title) {
            this.invoice_title = invoice_title;
        }

        public String getBank_code() {
            return bank_code;
        }

        public void setBank_code(String bank_code) {
            this.bank_code = bank_code;
        }

        public String getAfter_why() {
            return after_why;
        }

        public void setAfter_why(String after_why) {
            this.after_why = after_why;
        }
    }
}
