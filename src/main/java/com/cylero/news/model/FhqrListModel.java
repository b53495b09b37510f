/*
 * Wraps a list of row records: eight string fields and one int counter. Values are stored as
 * given, with no parsing or checks. The list is null until setRows is called.
 */
package com.cylero.news.model;

import java.util.List;

public class FhqrListModel {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private String id;
        private String dwmc;
        private String rq;
        private String jsr;
        private String jsrdh;
        private String shdz;
        /**
         * zsl is text, not a number, so any total built from it needs parsing first.
         */
        private String zsl;
        /**
         * One string for the whole productinfo value; any structure inside it is not parsed here.
         */
        private String productinfo;
        /**
         * The only primitive field, so a record that was never set reads 0 rather than null, and
         * that 0 looks the same as an explicit 0.
         */
        private int print_hit;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDwmc() {
            return dwmc;
        }

        public void setDwmc(String dwmc) {
            this.dwmc = dwmc;
        }

        public String getRq() {
            return rq;
        }

        public void setRq(String rq) {
            this.rq = rq;
        }

        public String getJsr() {
            return jsr;
        }

        public void setJsr(String jsr) {
            this.jsr = jsr;
        }

        public String getJsrdh() {
            return jsrdh;
        }

        public void setJsrdh(String jsrdh) {
            this.jsrdh = jsrdh;
        }

        public String getShdz() {
            return shdz;
        }

        public void setShdz(String shdz) {
            this.shdz = shdz;
        }

        public String getZsl() {
            return zsl;
        }

        public void setZsl(String zsl) {
            this.zsl = zsl;
        }

        public String getProductinfo() {
            return productinfo;
        }

        public void setProductinfo(String productinfo) {
            this.productinfo = productinfo;
        }

        public int getPrint_hit() {
            return print_hit;
        }

        public void setPrint_hit(int print_hit) {
            this.print_hit = print_hit;
        }
    }
}
