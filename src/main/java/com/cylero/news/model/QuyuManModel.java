/*
 * Holds a list of RowsBean records, each a pair of Strings, yhxm and lxfs; the list is null until
 * setRows runs and is returned by reference, not copied.
 */
package com.cylero.news.model;

import java.util.List;

public class QuyuManModel {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private String yhxm;
        private String lxfs;

        public String getYhxm() {
            return yhxm;
        }

        public void setYhxm(String yhxm) {
            this.yhxm = yhxm;
        }

        public String getLxfs() {
            return lxfs;
        }

        public void setLxfs(String lxfs) {
            this.lxfs = lxfs;
        }
    }
}
