/*
 * Carries one reconciliation reply as two lists: rows holds the statement entries and totals the
 * summary. The nested TotalsBean keeps each sum as the text received, so readers must parse it
 * before any arithmetic. Both lists stay null until their setters run.
 */
package com.cylero.news.model.rows;

import com.cylero.news.model.bean.FinanReconBean;

import java.util.List;

/**
 * Reply of the reconciliation statement: its entries and the summed discount, deduction and
 * remittance.
 */
public class FinanReconRows {
    private List<FinanReconBean> rows;
    /**
     * This is a list although one summary is expected, so code reading it must check that it is
     * non-null and non-empty before taking index 0.
     */
    private List<TotalsBean> totals;

    public List<FinanReconBean> getRows() {
        return rows;
    }

    public void setRows(List<FinanReconBean> rows) {
        this.rows = rows;
    }

    public List<TotalsBean> getTotals() {
        return totals;
    }

    public void setTotals(List<TotalsBean> totals) {
        this.totals = totals;
    }

    /**
     * Summary entry of the query; the list screens read only the first one.
     */
    public static class TotalsBean {
        private String total_yh;//优惠
        private String total_kk;//扣款
        private String total_hk;//回款

        public String getTotal_yh() {
            return total_yh;
        }

        public void setTotal_yh(String total_yh) {
            this.total_yh = total_yh;
        }

        public String getTotal_kk() {
            return total_kk;
        }

        public void setTotal_kk(String total_kk) {
            this.total_kk = total_kk;
        }

        public String getTotal_hk() {
            return total_hk;
        }

        public void setTotal_hk(String total_hk) {
            this.total_hk = total_hk;
        }
    }
}
