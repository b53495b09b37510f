/*
 * Holds a list of RowsBean records, null until setRows runs, each made of four String fields that
 * are stored and returned exactly as set.
 */
package com.cylero.news.model;

import java.util.List;

public class SgfListModel {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        /**
         * code is plain text with no check for format or uniqueness, and tel is kept as a String,
         * so leading zeros or a plus sign survive unchanged.
         */
        private String code;
        private String name;
        private String man;
        private String tel;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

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
