/*
 * Holds a list of rows, each with phd_id, xh and sl kept as strings; a field is null when the
 * reply lacks it.
 */
package com.cylero.news.model;

import java.util.List;

public class WlZhuangXiangBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private String phd_id;
        private String xh;
        /**
         * sl stays a string here, so a caller that needs a number must parse it and handle null or
         * non-numeric text itself.
         */
        private String sl;

        public String getPhd_id() {
            return phd_id;
        }

        public void setPhd_id(String phd_id) {
            this.phd_id = phd_id;
        }

        public String getXh() {
            return xh;
        }

        public void setXh(String xh) {
            this.xh = xh;
        }

        public String getSl() {
            return sl;
        }

        public void setSl(String sl) {
            this.sl = sl;
        }
    }
}
