/*
 * Wraps a list of rows with four string fields: sl, spmc, xh and dw. All are kept exactly as
 * given, and the list is null until setRows is called.
 */
package com.cylero.news.model;

import java.util.List;

public class HwmxBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        /**
         * A string, not a number, so summing sl across rows requires parsing each value first.
         */
        private String sl;
        private String spmc;
        private String xh;
        private String dw;

        public String getSl() {
            return sl;
        }

        public void setSl(String sl) {
            this.sl = sl;
        }

        public String getSpmc() {
            return spmc;
        }

        public void setSpmc(String spmc) {
            this.spmc = spmc;
        }

        public String getXh() {
            return xh;
        }

        public void setXh(String xh) {
            this.xh = xh;
        }

        public String getDw() {
            return dw;
        }

        public void setDw(String dw) {
            this.dw = dw;
        }
    }
}
