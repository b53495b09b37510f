/*
 * Holds a list of RowsBean records that each carry a single String content; the list starts null
 * and getRows returns the stored reference.
 */
package com.cylero.news.model;

import java.util.List;

public class SearchNewModel {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
