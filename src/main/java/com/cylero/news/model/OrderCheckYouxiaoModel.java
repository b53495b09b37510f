/*
 * Wraps a list of rows, each holding a single chk_result string; the list and each value stay null
 * until their setters run.
 */
package com.cylero.news.model;

import java.util.List;

public class OrderCheckYouxiaoModel {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private String chk_result;

        public String getChk_result() {
            return chk_result;
        }

        public void setChk_result(String chk_result) {
            this.chk_result = chk_result;
        }
    }
}
