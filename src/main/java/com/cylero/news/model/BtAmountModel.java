/*
 * Wraps rows that each carry one amount as text; to get a number, parse bt_amount, for example new
 * BigDecimal("12.50"), which gives 12.50 exactly.
 */
package com.cylero.news.model;

import java.util.List;

public class BtAmountModel {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private String bt_amount;

        public String getBt_amount() {
            return bt_amount;
        }

        public void setBt_amount(String bt_amount) {
            this.bt_amount = bt_amount;
        }
    }
}
