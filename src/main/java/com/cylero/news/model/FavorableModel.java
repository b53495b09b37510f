/*
 * Wraps a list of row records, each with four string fields, held as plain mutable state with no
 * checks or conversion.
 */
package com.cylero.news.model;

import java.util.List;

public class FavorableModel {
    /**
     * Null until setRows is called, so a missing list and an empty list are different states here.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        /**
         * Stored as one string exactly as given; nothing here splits it or checks its content.
         */
        private String tjd_images;
        private String code;
        private String tjd_name;
        private String sssj2;

        public String getTjd_images() {
            return tjd_images;
        }

        public void setTjd_images(String tjd_images) {
            this.tjd_images = tjd_images;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getTjd_name() {
            return tjd_name;
        }

        public void setTjd_name(String tjd_name) {
            this.tjd_name = tjd_name;
        }

        public String getSssj2() {
            return sssj2;
        }

        public void setSssj2(String sssj2) {
            this.sssj2 = sssj2;
        }
    }
}
