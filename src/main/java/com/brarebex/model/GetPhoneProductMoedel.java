/*
 * Holds lookup results as rows that pair an owner's contact details and a split address (province,
 * city, county and street line) with one machine's codes, name, date and agent. Every value is a
 * String kept as set. Nothing joins the address parts or checks the codes, so callers build the
 * display text and handle nulls themselves.
 */
package com.brarebex.model;

import java.util.List;

/**
 * Machines found for an owner's phone number or address, offered when reporting a repair.
 */
public class GetPhoneProductMoedel {

    /**
     * May be null or empty, so check both before offering a choice.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        private String arr_man;
        private String arr_tel;
        /**
         * The address comes in four parts. Joining them with + turns a missing part into the word
         * "null", so check each part first.
         */
        private String province;
        private String city;
        private String county;
        private String arr_address;
        /**
         * Several identifiers for one machine are kept side by side as text; none is derived from
         * another here.
         */
        private String product_code;
        private String sequence_code;
        /**
         * A date kept as text in whatever format it was set; nothing parses it.
         */
        private String zx_date;
        private String fxs_agentname;
        private String product_name;
        private String series_code;
        /**
         * An id held as a String, so leading zeros survive and no numeric parsing is needed to
         * pass it on.
         */
        private String product_id;

        public String getArr_man() {
            return arr_man;
        }

        public void setArr_man(String arr_man) {
            this.arr_man = arr_man;
        }

        public String getArr_tel() {
            return arr_tel;
        }

        public void setArr_tel(String arr_tel) {
            this.arr_tel = arr_tel;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCounty() {
            return county;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public String getArr_address() {
            return arr_address;
        }

        public void setArr_address(String arr_address) {
            this.arr_address = arr_address;
        }

        public String getProduct_code() {
            return product_code;
        }

        public void setProduct_code(String product_code) {
            this.product_code = product_code;
        }

        public String getSequence_code() {
            return sequence_code;
        }

        public void setSequence_code(String sequence_code) {
            this.sequence_code = sequence_code;
        }

        public String getZx_date() {
            return zx_date;
        }

        public void setZx_date(String zx_date) {
            this.zx_date = zx_date;
        }

        public String getFxs_agentname() {
            return fxs_agentname;
        }

        public void setFxs_agentname(String fxs_agentname) {
            this.fxs_agentname = fxs_agentname;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getSeries_code() {
            return series_code;
        }

        public void setSeries_code(String series_code) {
            this.series_code = series_code;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }
    }
}
