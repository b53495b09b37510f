/*
 * Carries a list of rows, each describing one entry by title, content, company and dates as plain
 * strings. The getters return the stored values unchanged, so formatting such as turning add_date
 * into a date has to happen wherever a row is shown.
 */
package com.cylero.news.model;

import java.util.List;

public class OrderInfoModel {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private String title;
        /**
         * company_code and company are kept apart, so a row can carry a code without a name or the
         * other way round; neither is derived from the other here.
         */
        private String company_code;
        private String company;
        private String content;
        /**
         * add_date is only a String; no parsing or format check happens in this class.
         */
        private String add_date;
        private String company_lxfs;
        private String exp_brand;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAdd_date() {
            return add_date;
        }

        public void setAdd_date(String add_date) {
            this.add_date = add_date;
        }

        public String getCompany_lxfs() {
            return company_lxfs;
        }

        public void setCompany_lxfs(String company_lxfs) {
            this.company_lxfs = company_lxfs;
        }

        public String getExp_brand() {
            return exp_brand;
        }

        public void setExp_brand(String exp_brand) {
            this.exp_brand = exp_brand;
        }
    }
}
