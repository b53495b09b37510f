/*
 * Pairs a list of TotalsBean summaries with a list of RowsBean entries, both null until set and
 * both handed back as the same references. Every field is a String, so the amounts in either bean
 * must be parsed before use.
 */
package com.cylero.news.model;

import java.util.List;

public class ShoukuanModel {
    private List<TotalsBean> totals;
    private List<RowsBean> rows;

    public List<TotalsBean> getTotals() {
        return totals;
    }

    public void setTotals(List<TotalsBean> totals) {
        this.totals = totals;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Nothing here enforces any sum between dsje, zje and zhxje; each is set on its own, so a
     * reader that relies on them agreeing must check it.
     */
    public static class TotalsBean {
        private String dsje;
        private String zje;
        private String zhxje;

        public String getDsje() {
            return dsje;
        }

        public void setDsje(String dsje) {
            this.dsje = dsje;
        }

        public String getZje() {
            return zje;
        }

        public void setZje(String zje) {
            this.zje = zje;
        }

        public String getZhxje() {
            return zhxje;
        }

        public void setZhxje(String zhxje) {
            this.zhxje = zhxje;
        }
    }

    public static class RowsBean {
        private String back_date;
        private String back_amount;
        /**
         * back_demo is free text kept as given.
         */
        private String back_demo;

        public String getBack_date() {
            return back_date;
        }

        public void setBack_date(String back_date) {
            this.back_date = back_date;
        }

        public String getBack_amount() {
            return back_amount;
        }

        public void setBack_amount(String back_amount) {
            this.back_amount = back_amount;
        }

        public String getBack_demo() {
            return back_demo;
        }

        public void setBack_demo(String back_demo) {
            this.back_demo = back_demo;
        }
    }
}
