/*
 * Holds a page of repair records plus a separate totals list. Each record is a long run of text
 * fields and a list of part rows reused from OrderPeijianModel. Every amount, count, date and hour
 * figure is a string, so any sum or comparison needs parsing first, and nothing here recomputes
 * the totals from the rows or a record's amounts from its parts. Unset fields and lists are null,
 * and both lists are handed out by reference.
 */
package com.brarebex.model;

import java.util.List;

/**
 * Repair orders (维修单), one page of rows, with the total fee in totals[0].
 */
public class WeixiuDanDataBean {

    /**
     * One page only; no paging position is kept here.
     */
    private List<WeixiudanItemBean> rows;
    /**
     * Read element 0 only after checking that the list is non-null and non-empty.
     */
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

    /**
     * Static nested with an implicit no-argument constructor, so it can be created without an
     * enclosing WeixiuDanDataBean.
     */
    public static class WeixiudanItemBean {

        private String agent_name;
        private String repair_date;
        /**
         * repair_code is a separate string from logistics_code and back_code; the class links none
         * of them.
         */
        private String repair_code;
        private String product_image;
        private String product_name;
        private String maintain_man;
        /**
         * Kept as text; this class never checks that it equals labor_amount plus parts_amount. For
         * example, labor "30" and parts "45.5" add up to 75.5 only after both are parsed.
         */
        private String repair_amount;
        private String logistics_code;
        private String yield_date;
        private String repair_type;
        private String repair_sts;
        /**
         * repair_num and receive_num are separate strings; any difference between them is for
         * callers to detect, after converting both to numbers.
         */
        private String repair_num;
        private String receive_num;
        private String deal_type;
        /**
         * A raw string; compare it with equals and treat null as a case of its own.
         */
        private String over_warranty;
        private String repair_memo;
        private String back_code;
        /**
         * A date as text; string order is date order only for a fixed, zero-padded, year-first
         * layout.
         */
        private String back_date;
        /**
         * These four stand apart from agent_name and the record's own codes; none is required
         * here, and any may be null.
         */
        private String send_man;
        private String send_tel;
        private String send_type;
        private String send_address;
        /**
         * Text, so a fractional value such as "1.5" needs a decimal parse, not Integer.parseInt,
         * which throws on it.
         */
        private String work_hours;
        private String labor_amount;
        private String parts_amount;
        /**
         * Uses the row type of OrderPeijianModel, so a change to that class changes the shape of
         * these entries too.
         */
        private List<OrderPeijianModel.RowsBean> parts;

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

        /** 寄送数量 */
        public String getRepair_num() {
            return repair_num;
        }

        public void setRepair_num(String repair_num) {
            this.repair_num = repair_num;
        }

        /** 实际收到的数量 */
        public String getReceive_num() {
            return receive_num;
        }

        public void setReceive_num(String receive_num) {
            this.receive_num = receive_num;
        }

        /** 处理方式 */
        public String getDeal_type() {
            return deal_type;
        }

        public void setDeal_type(String deal_type) {
            this.deal_type = deal_type;
        }

        /** 是否过保修期 */
        public String getOver_warranty() {
            return over_warranty;
        }

        public void setOver_warranty(String over_warranty) {
            this.over_warranty = over_warranty;
        }

        /** 维修备注 */
        public String getRepair_memo() {
            return repair_memo;
        }

        public void setRepair_memo(String repair_memo) {
            this.repair_memo = repair_memo;
        }

        /** 回寄单号 */
        public String getBack_code() {
            return back_code;
        }

        public void setBack_code(String back_code) {
            this.back_code = back_code;
        }

        /** 回寄日期 */
        public String getBack_date() {
            return back_date;
        }

        public void setBack_date(String back_date) {
            this.back_date = back_date;
        }

        /** 回寄收货人 */
        public String getSend_man() {
            return send_man;
        }

        public void setSend_man(String send_man) {
            this.send_man = send_man;
        }

        /** 回寄联系电话 */
        public String getSend_tel() {
            return send_tel;
        }

        public void setSend_tel(String send_tel) {
            this.send_tel = send_tel;
        }

        /** 回寄方式 */
        public String getSend_type() {
            return send_type;
        }

        public void setSend_type(String send_type) {
            this.send_type = send_type;
        }

        /** 回寄地址 */
        public String getSend_address() {
            return send_address;
        }

        public void setSend_address(String send_address) {
            this.send_address = send_address;
        }

        /** 维修工时 */
        public String getWork_hours() {
            return work_hours;
        }

        public void setWork_hours(String work_hours) {
            this.work_hours = work_hours;
        }

        /** 维修人工费 */
        public String getLabor_amount() {
            return labor_amount;
        }

        public void setLabor_amount(String labor_amount) {
            this.labor_amount = labor_amount;
        }

        /** 配件费用 */
        public String getParts_amount() {
            return parts_amount;
        }

        public void setParts_amount(String parts_amount) {
            this.parts_amount = parts_amount;
        }

        /** 维修用到的配件 */
        public List<OrderPeijianModel.RowsBean> getParts() {
            // Returns the stored list itself; null when the record carried no parts list, which
            // differs from an empty one.
            return parts;
        }

        /**
         * Stores the caller's list without copying, so later edits on either side are shared.
         */
        public void setParts(List<OrderPeijianModel.RowsBean> parts) {
            this.parts = parts;
        }
    }

    /**
     * Its one field is text, so formatting or parsing the amount is the caller's task.
     */
    public static class TotalsBean {

        /**
         * Not summed from the rows here; if rows are edited locally, this value does not follow.
         */
        private String total_amount;

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }
    }
}
