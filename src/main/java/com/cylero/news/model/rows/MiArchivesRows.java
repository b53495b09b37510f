/*
 * Carries one store archives reply: total is the count the reply reports, rows the entries
 * returned with it, and totals a summary list whose nested TotalsBean keeps each sum as text. The
 * int total starts at 0 and both lists at null until their setters run.
 */
package com.cylero.news.model.rows;

import com.cylero.news.model.bean.MiArchivesBean;

import java.util.List;

/**
 * Reply of the store archives query: total count, rows and the summed totals.
 */
public class MiArchivesRows {
    private int total;
    private List<MiArchivesBean> rows;
    private List<TotalsBean> totals;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<MiArchivesBean> getRows() {
        return rows;
    }

    public void setRows(List<MiArchivesBean> rows) {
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
        /**
         * The count is kept as a string like the amounts, so it must be parsed before comparing or
         * adding, and an empty or missing value needs its own handling there.
         */
        private String total_num;
        private String total_amount;//进货额
        private String total_hkamount;//打款额

        public String getTotal_num() {
            return total_num;
        }

        public void setTotal_num(String total_num) {
            this.total_num = total_num;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public String getTotal_hkamount() {
            return total_hkamount;
        }

        public void setTotal_hkamount(String total_hkamount) {
            this.total_hkamount = total_hkamount;
        }
    }
}
