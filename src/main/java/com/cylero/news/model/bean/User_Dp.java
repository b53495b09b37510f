/*
 * Lists a store's staff as rows, each with a name, a contact and a head image.
 */
package com.cylero.news.model.bean;

import java.util.List;

/**
 * Reply of the query of the store staff (跟单人).
 */
public class User_Dp {
    /**
     * Null until setRows is called; check it before iterating.
     */
    private List<Rows> rows;

    public List<Rows> getRows() {
        return rows;
    }

    public void setRows(List<Rows> rows) {
        this.rows = rows;
    }

    /**
     * One staff member of the store.
     */
    public static class Rows {
        /**
         * Name and contact are free text; no format check is done here.
         */
        private String yhxm;//用户姓名
        private String lxfs;//联系方式
        /**
         * Image path as a string that may be null; check it before loading.
         */
        private String wx_headimage;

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

        public String getWx_headimage() {
            return wx_headimage;
        }

        public void setWx_headimage(String wx_headimage) {
            this.wx_headimage = wx_headimage;
        }
    }
}
