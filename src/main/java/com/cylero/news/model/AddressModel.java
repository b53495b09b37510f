/*
 * Holds a response's rows, each with a single address text; rows stays null until set, so an
 * absent list reads as null, not empty.
 */
package com.cylero.news.model;

import java.util.List;

public class AddressModel {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private String arr_address;

        public String getArr_address() {
            return arr_address;
        }

        public void setArr_address(String arr_address) {
            this.arr_address = arr_address;
        }
    }
}
