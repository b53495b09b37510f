/*
 * Holds a list of RowsBean records, null until setRows runs, each carrying two int counts, lb_num
 * and db_num.
 */
package com.cylero.news.model;

import java.util.List;

public class ShopFengwoModel {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        /**
         * Being ints, both default to 0 when never set, so an unset count cannot be told apart
         * from a real zero.
         */
        private int lb_num;
        private int db_num;

        public int getLb_num() {
            return lb_num;
        }

        public void setLb_num(int lb_num) {
            this.lb_num = lb_num;
        }

        public int getDb_num() {
            return db_num;
        }

        public void setDb_num(int db_num) {
            this.db_num = db_num;
        }
    }
}
