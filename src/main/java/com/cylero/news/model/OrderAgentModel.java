/*
 * Wraps a list of order rows, each with eight string fields: status, product text, counts, date,
 * code, amount, content and a phone number. Nothing is parsed or validated, and the list is null
 * until setRows is called.
 */
package com.cylero.news.model;

import java.util.List;

public class OrderAgentModel {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        /**
         * sts is free text with no fixed set of values here; null means it was never set.
         */
        private String sts;
        /**
         * productinfo is a single string; any structure inside it is left to the code that reads
         * it.
         */
        private String productinfo;
        /**
         * back_num is a count held as text, so it needs parsing before arithmetic.
         */
        private String back_num;
        private String back_date;
        private String back_code;
        /**
         * An amount held as text; "5" and "5.00" compare as different strings until parsed.
         */
        private String yf_amount;
        private String content;
        private String arr_tel;

        public String getSts() {
            return sts;
        }

        public void setSts(String sts) {
            this.sts = sts;
        }

        public String getProductinfo() {
            return productinfo;
        }

        public void setProductinfo(String productinfo) {
            this.productinfo = productinfo;
        }

        public String getBack_num() {
            return back_num;
        }

        public void setBack_num(String back_num) {
            this.back_num = back_num;
        }

        public String getBack_date() {
            return back_date;
        }

        public void setBack_date(String back_date) {
            this.back_date = back_date;
        }

        public String getBack_code() {
            return back_code;
        }

        public void setBack_code(String back_code) {
            this.back_code = back_code;
        }

        public String getYf_amount() {
            return yf_amount;
        }

        public void setYf_amount(String yf_amount) {
            this.yf_amount = yf_amount;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getArr_tel() {
            return arr_tel;
        }

        public void setArr_tel(String arr_tel) {
            this.arr_tel = arr_tel;
        }
    }
}
