/*
 * Holds a list of rows, each with invoice_title, code and bank_code strings, stored and returned
 * as set.
 */
package com.cylero.news.model;

import java.util.List;

public class ZfzhModel {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private String invoice_title;
        /**
         * code and bank_code are distinct fields; a caller needing one must read the right getter,
         * since nothing here falls back from one to the other.
         */
        private String code;
        private String bank_code;

        public String getInvoice_title() {
            return invoice_title;
        }

        public void setInvoice_title(String invoice_title) {
            this.invoice_title = invoice_title;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getBank_code() {
            return bank_code;
        }

        public void setBank_code(String bank_code) {
            this.bank_code = bank_code;
        }
    }
}
