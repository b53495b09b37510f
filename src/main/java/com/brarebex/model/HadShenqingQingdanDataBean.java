/*
 * Carries the dealer's after-sales application list as a list of flat item beans, with every field
 * held as text exactly as set. Nothing is derived or validated here: each getter returns its field
 * and each setter replaces it. Any parsing of figures or splitting of the photo list therefore
 * falls to the caller.
 */
package com.brarebex.model;

import java.util.List;

/**
 * The after-sales application list (清单) kept on the server for the dealer.
 */
public class HadShenqingQingdanDataBean {

    /**
     * Stays null until setRows runs, and the getter returns this very list, so changes made
     * through it show up in the bean.
     */
    private List<HadShenqingQingdanItemBean> rows;

    public List<HadShenqingQingdanItemBean> getRows() {
        return rows;
    }

    public void setRows(List<HadShenqingQingdanItemBean> rows) {
        this.rows = rows;
    }

    /**
     * image_paxh holds the fault photos' addresses joined by "|".
     */
    public static class HadShenqingQingdanItemBean {

        private String code;
        private String repair_type;
        private String product_name;
        private String fault_memo;
        private String parts_name;
        /**
         * To get the separate addresses, split on "\\|", because "|" alone is a regex operator in
         * String.split. For example, "a|b" gives two entries and an empty string gives one empty
         * entry, while a null field throws.
         */
        private String image_paxh;
        /**
         * Kept as text, so any arithmetic on it needs the caller to parse it first.
         */
        private String repair_num;
        private String product_id;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getRepair_type() {
            return repair_type;
        }

        public void setRepair_type(String repair_type) {
            this.repair_type = repair_type;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getFault_memo() {
            return fault_memo;
        }

        public void setFault_memo(String fault_memo) {
            this.fault_memo = fault_memo;
        }

        public String getParts_name() {
            return parts_name;
        }

        public void setParts_name(String parts_name) {
            this.parts_name = parts_name;
        }

        public String getImage_paxh() {
            return image_paxh;
        }

        public void setImage_paxh(String image_paxh) {
            this.image_paxh = image_paxh;
        }

        public String getRepair_num() {
            return repair_num;
        }

        public void setRepair_num(String repair_num) {
            this.repair_num = repair_num;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }
    }
}
