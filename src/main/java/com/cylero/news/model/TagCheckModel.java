/*
 * Holds a list of RowsBean records, null until setRows runs, each with one int num that reads as 0
 * when never set.
 */
package com.cylero.news.model;

import java.util.List;

public class TagCheckModel {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private int num;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
