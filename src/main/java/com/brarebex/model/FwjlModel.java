/*
 * Same shape as FwjlListModel: a list of rows, each with one name String, kept as set with plain
 * accessors and null until set.
 */
package com.brarebex.model;

import java.util.List;

/**
 * Service managers (服务经理) that an order can be assigned to.
 */
public class FwjlModel {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        private String serve_man;

        public String getServe_man() {
            return serve_man;
        }

        public void setServe_man(String serve_man) {
            this.serve_man = serve_man;
        }
    }
}
