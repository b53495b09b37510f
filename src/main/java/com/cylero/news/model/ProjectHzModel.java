/*
 * Holds one result in two parallel parts, a list of RowsBean records and a list of TotalsBean
 * records, each filled through its setter and read back through its getter. Neither list is
 * created here, so both getters return null until the matching setter has run. Each setter keeps
 * the exact list it was given, so later changes to that list show through getRows and getTotals.
 * The nested beans are static, so they can be built without an outer instance.
 */
package com.cylero.news.model;

import java.util.List;

public class ProjectHzModel {
    private List<RowsBean> rows;
    private List<TotalsBean> totals;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public List<TotalsBean> getTotals() {
        return totals;
    }

    public void setTotals(List<TotalsBean> totals) {
        this.totals = totals;
    }

    public static class RowsBean {
        private String ywy_tel;
        private String ywy;
        private String bm;
        /**
         * jy is the only primitive field of RowsBean, so when never set it reads as 0.0 rather
         * than null; a missing value and a real zero then look the same, while every other field
         * stays null when unset.
         */
        private double jy;
        private String bbs;
        private String zbs;
        private String qds;
        private String jd;

        public String getYwy_tel() {
            return ywy_tel;
        }

        public void setYwy_tel(String ywy_tel) {
            this.ywy_tel = ywy_tel;
        }

        public String getYwy() {
            return ywy;
        }

        public void setYwy(String ywy) {
            this.ywy = ywy;
        }

        public String getBm() {
            return bm;
        }

        public void setBm(String bm) {
            this.bm = bm;
        }

        public double getJy() {
            return jy;
        }

        public void setJy(double jy) {
            this.jy = jy;
        }

        public String getBbs() {
            return bbs;
        }

        public void setBbs(String bbs) {
            this.bbs = bbs;
        }

        public String getZbs() {
            return zbs;
        }

        public void setZbs(String zbs) {
            this.zbs = zbs;
        }

        public String getQds() {
            return qds;
        }

        public void setQds(String qds) {
            this.qds = qds;
        }

        public String getJd() {
            return jd;
        }

        public void setJd(String jd) {
            this.jd = jd;
        }
    }

    /**
     * Totals come as a List, so a reader must check for null or an empty list before taking an
     * element.
     */
    public static class TotalsBean {
        private String z_bbs;
        private String z_zbs;
        private String z_qds;

        public String getZ_bbs() {
            return z_bbs;
        }

        public void setZ_bbs(String z_bbs) {
            this.z_bbs = z_bbs;
        }

        public String getZ_zbs() {
            return z_zbs;
        }

        public void setZ_zbs(String z_zbs) {
            this.z_zbs = z_zbs;
        }

        public String getZ_qds() {
            return z_qds;
        }

        public void setZ_qds(String z_qds) {
            this.z_qds = z_qds;
        }
    }
}
