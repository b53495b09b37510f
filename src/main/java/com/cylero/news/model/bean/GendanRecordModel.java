package com.cylero.news.model.bean;

import java.util.List;

/**
 * Reply of the follow-up records (跟单记录) of a customer report.
 */
public class GendanRecordModel {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One follow-up record. Its fields are whatever the follow-up list adapter reads; the
     * report screen itself only counts the rows.
     */
    public static class RowsBean {
    }
}
