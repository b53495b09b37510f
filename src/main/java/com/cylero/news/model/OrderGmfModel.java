/*
 * Holds the buyer rows for one result as a list of RowsBean, each a plain holder of three strings
 * with no checks on their content.
 */
package com.cylero.news.model;

import java.util.List;

public class OrderGmfModel {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One buyer (购买方) bound to a project: company name, contact person and phone.
     */
    public static class RowsBean {
        private String name;
        private String man;
        /**
         * tel is a String, so leading zeros, spaces or a plus sign are kept exactly as set;
         * nothing here validates the number.
         */
        private String tel;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMan() {
            return man;
        }

        public void setMan(String man) {
            this.man = man;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }
    }
}
