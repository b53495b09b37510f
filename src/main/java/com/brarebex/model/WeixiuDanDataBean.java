package com.brarebex.model;

import java.util.List;

/**
 * Repair orders (维修单), one page of rows, with the total fee in totals[0].
 */
public class WeixiuDanDataBean {

    private List<WeixiudanItemBean> rows;
    private List<TotalsBean> totals;

    public List<WeixiudanItemBean> getRows() {
        return rows;
    }

    public void setRows(List<WeixiudanItemBean> rows) {
        this.rows = rows;
    }

    public List<TotalsBean> getTotals() {
        return totals;
    }

    public void setTotals(List<TotalsBean> totals) {
        this.totals = totals;
    }

    public static class WeixiudanItemBean {

        private String agent_name;
        private String repair_date;
        private String repair_code;
        private String product_image;
        private String product_name;
        private String maintain_man;
        private String repair_amount;
        private String logistics_code;
        private String yield_date;
        private String repair_type;
        private String repair_sts;

        public String getAgent_name() {
            return agent_name;
        }

        public void setAgent_name(String agent_name) {
            this.agent_name = agent_name;
        }

        public String getRepair_date() {
            return repair_date;
        }

        public void setRepair_date(String repair_date) {
            this.repair_date = repair_date;
        }

        public String getRepair_code() {
            return repair_code;
        }

        public void setRepair_code(String repair_code) {
            this.repair_code = repair_code;
        }

        public String getProduct_image() {
            return product_image;
        }

        public void setProduct_image(String product_image) {
            this.product_image = product_image;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getMaintain_man() {
            return maintain_man;
        }

        public void setMaintain_man(String maintain_man) {
            this.maintain_man = maintain_man;
        }

        public String getRepair_amount() {
            return repair_amount;
        }

        public void setRepair_amount(String repair_amount) {
            this.repair_amount = repair_amount;
        }

        public String getLogistics_code() {
            return logistics_code;
        }

        public void setLogistics_code(String logistics_code) {
            this.logistics_code = logistics_code;
        }

        public String getYield_date() {
            return yield_date;
        }

        public void setYield_date(String yield_date) {
            this.yield_date = yield_date;
        }

        public String getRepair_type() {
            return repair_type;
        }

        public void setRepair_type(String repair_type) {
            this.repair_type = repair_type;
        }

        public String getRepair_sts() {
            return repair_sts;
        }

        public void setRepair_sts(String repair_sts) {
            this.repair_sts = repair_sts;
        }
    }

    public static class TotalsBean {

        private String total_amount;

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }
    }
}
