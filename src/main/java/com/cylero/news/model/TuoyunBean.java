/*
 * Carries a list of rows, each with six string values, among them an id and an image value.
 * Nothing here parses, validates or links the rows, so each value reaches the caller exactly as it
 * was set.
 */
package com.cylero.news.model;

import java.util.List;

public class TuoyunBean {
    /**
     * Null until setRows is called; the getter hands back this very list, so a caller that adds or
     * removes rows changes the model's own list.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private String id;
        private String exp_name;
        private String exp_no;
        private String dh;
        /**
         * signphoto_num and signphoto_img are set independently, and no code here keeps them
         * consistent with each other.
         */
        private String signphoto_num;
        private String signphoto_img;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getExp_name() {
            return exp_name;
        }

        public void setExp_name(String exp_name) {
            this.exp_name = exp_name;
        }

        public String getExp_no() {
            return exp_no;
        }

        public void setExp_no(String exp_no) {
            this.exp_no = exp_no;
        }

        public String getDh() {
            return dh;
        }

        public void setDh(String dh) {
            this.dh = dh;
        }

        public String getSignphoto_num() {
            return signphoto_num;
        }

        public void setSignphoto_num(String signphoto_num) {
            this.signphoto_num = signphoto_num;
        }

        public String getSignphoto_img() {
            return signphoto_img;
        }

        public void setSignphoto_img(String signphoto_img) {
            this.signphoto_img = signphoto_img;
        }
    }
}
