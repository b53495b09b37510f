/*
 * Holds per-state order counts for the "mine" page as the first row of a list. Unlike the other
 * beans, these counts are ints.
 */
package com.brarebex.model;

import java.util.List;

/**
 * Order counts per state for the "mine" page, in the first row.
 */
public class OrderNumModel {

    /**
     * Null until set, so read rows.get(0) only after checking that the list is non-empty.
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
         * An int field starts at 0, so a count that was never set reads as zero, the same as a
         * real zero.
         */
        private int wait_sh_num;
        private int wait_dfh_num;
        private int wait_yfh_num;
        private int qx_num;

        public int getWait_sh_num() {
            return wait_sh_num;
        }

        public void setWait_sh_num(int wait_sh_num) {
            this.wait_sh_num = wait_sh_num;
        }

        public int getWait_dfh_num() {
            return wait_dfh_num;
        }

        public void setWait_dfh_num(int wait_dfh_num) {
            this.wait_dfh_num = wait_dfh_num;
        }

        public int getWait_yfh_num() {
            return wait_yfh_num;
        }

        public void setWait_yfh_num(int wait_yfh_num) {
            this.wait_yfh_num = wait_yfh_num;
        }

        public int getQx_num() {
            return qx_num;
        }

        public void setQx_num(int qx_num) {
            this.qx_num = qx_num;
        }
    }
}
