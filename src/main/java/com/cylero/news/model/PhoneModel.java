/*
 * Holds a list of user rows in which each row keeps seven strings, and getters return them
 * unchanged, with null for any field never set. The nested type is named Rows rather than RowsBean
 * as in the sibling models, so code that refers to it must write PhoneModel.Rows.
 */
package com.cylero.news.model;

import java.util.List;

public class PhoneModel {
    private List<Rows> rows;

    public List<Rows> getRows() {
        return rows;
    }

    public void setRows(List<Rows> rows) {
        this.rows = rows;
    }

    public static class Rows {
        private String yhxm;
        private String lxfs;
        private String dzjc;
        private String yhjb;
        /**
         * wx_headimage is stored as a plain String; nothing here checks that it is a usable image
         * reference.
         */
        private String wx_headimage;
        private String yhz;
        /**
         * sts is a String, so a status test is a string comparison. Calling equals from the
         * literal side avoids a NullPointerException when sts was never set.
         */
        private String sts;

        public String getYhxm() {
            return yhxm;
        }

        public void setYhxm(String yhxm) {
            this.yhxm = yhxm;
        }

        public String getLxfs() {
            return lxfs;
        }

        public void setLxfs(String lxfs) {
            this.lxfs = lxfs;
        }

        public String getDzjc() {
            return dzjc;
        }

        public void setDzjc(String dzjc) {
            this.dzjc = dzjc;
        }

        public String getYhjb() {
            return yhjb;
        }

        public void setYhjb(String yhjb) {
            this.yhjb = yhjb;
        }

        public String getWx_headimage() {
            return wx_headimage;
        }

        public void setWx_headimage(String wx_headimage) {
            this.wx_headimage = wx_headimage;
        }

        public String getYhz() {
            return yhz;
        }

        public void setYhz(String yhz) {
            this.yhz = yhz;
        }

        public String getSts() {
            return sts;
        }

        public void setSts(String sts) {
            this.sts = sts;
        }
    }
}
