/*
 * Holds a list of rows, each pairing a company_code with a company name and an add_date string.
 */
package com.cylero.news.model;

import java.util.List;

public class WuliuModel {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private String company_code;
        private String company;
        /**
         * add_date is kept as plain text, so any sorting or comparison by date must parse it
         * first; string order matches date order only if every value uses one fixed-width format.
         */
        private String add_date;

        public String getCompany_code() {
            return company_code;
        }

        public void setCompany_code(String company_code) {
            this.company_code = company_code;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getAdd_date() {
            return add_date;
        }

        public void setAdd_date(String add_date) {
            this.add_date = add_date;
        }
    }
}
