/*
 * Pairs a list of project rows, each with a project name and an address, with a separate totals
 * list.
 */
package com.cylero.news.model;

import java.util.List;

public class CheckProjectModel {
    /**
     * Nothing here keeps a total's num equal to rows.size().
     */
    private List<RowsBean> rows;
    /**
     * This is a list, so the count is read as totals.get(0).getNum(); check first that the list is
     * non-null and non-empty, or get(0) throws.
     */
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
        private String project;
        private String arr_address;

        public String getProject() {
            return project;
        }

        public void setProject(String project) {
            this.project = project;
        }

        public String getArr_address() {
            return arr_address;
        }

        public void setArr_address(String arr_address) {
            this.arr_address = arr_address;
        }
    }

    public static class TotalsBean {
        private String num;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }
    }
}
