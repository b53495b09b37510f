/*
 * Holds one page of rows plus one total row: each row describes an order with its receiver,
 * housing, staff and agent data, and the total row repeats the two counters order_num and
 * commit_num. Every value, counts and coordinates included, is stored as text and is null until
 * set. Rows are plain beans with setters for every field, so any code holding one can change it.
 */
package com.cylero.news.model;

import java.util.List;

/**
 * The two parts are independent: rows may be null or empty while totalRow is set, and nothing here
 * checks that totalRow matches the rows.
 */
public class BaodanShenheResultModal {
    private List<RowsDTO> rows;
    /**
     * A single object rather than a list, unlike the totals lists in CheckProjectModel and
     * DaHuiModel, so it is read directly, with only a null check.
     */
    private TotalRowDTO totalRow;

    public List<RowsDTO> getRows() {
        return rows;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    public TotalRowDTO getTotalRow() {
        return totalRow;
    }

    public void setTotalRow(TotalRowDTO totalRow) {
        this.totalRow = totalRow;
    }

    // The whole row is also passed on as JSON to BaodanDetailsActivity, which reads it as BaodanListModel.BaodanBeanDTO.
    public static class RowsDTO {
        /**
         * The row is re-read as BaodanListModel.BaodanBeanDTO, so renaming or dropping a field
         * here loses that value on the detail screen unless the other class changes to match.
         */
        private String order_code;
        private String order_name;
        private String order_date;
        private String arr_man;
        private String arr_tel;
        private String housing_name;
        private String arr_address_detail;
        private String housearea;
        private String housetype;
        private String ywy;
        private String ywy_tel;
        private String order_memo;
        /**
         * The counts are kept as text with the same names as in TotalRowDTO; parse them before
         * comparing, since as text "10" sorts before "9".
         */
        private String order_num;
        private String commit_num;
        private String agent_name;
        private String order_src;
        private String ywyheadimage;
        private String housing_code;
        /**
         * Coordinates are kept as text: Double.parseDouble throws NullPointerException on null and
         * NumberFormatException on empty text, so a row without a location needs a check first.
         * The order here is lat, then lon, the reverse of the AddxiaoquEvent constructor's
         * arguments.
         */
        private String lat;
        private String lon;

        public String getOrder_code() {
            return order_code;
        }

        public void setOrder_code(String order_code) {
            this.order_code = order_code;
        }

        public String getOrder_name() {
            return order_name;
        }

        public void setOrder_name(String order_name) {
            this.order_name = order_name;
        }

        public String getOrder_date() {
            return order_date;
        }

        public void setOrder_date(String order_date) {
            this.order_date = order_date;
        }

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

        public String getHousing_name() {
            return housing_name;
        }

        public void setHousing_name(String housing_name) {
            this.housing_name = housing_name;
        }

        public String getArr_address_detail() {
            return arr_address_detail;
        }

        public void setArr_address_detail(String arr_address_detail) {
            this.arr_address_detail = arr_address_detail;
        }

        public String getHousearea() {
            return housearea;
        }

        public void setHousearea(String housearea) {
            this.housearea = housearea;
        }

        public String getHousetype() {
            return housetype;
        }

        public void setHousetype(String housetype) {
            this.housetype = housetype;
        }

        public String getYwy() {
            return ywy;
        }

        public void setYwy(String ywy) {
            this.ywy = ywy;
        }

        public String getYwy_tel() {
            return ywy_tel;
        }

        public void setYwy_tel(String ywy_tel) {
            this.ywy_tel = ywy_tel;
        }

        public String getOrder_memo() {
            return order_memo;
        }

        public void setOrder_memo(String order_memo) {
            this.order_memo = order_memo;
        }

        public String getOrder_num() {
            return order_num;
        }

        public void setOrder_num(String order_num) {
            this.order_num = order_num;
        }

        public String getCommit_num() {
            return commit_num;
        }

        public void setCommit_num(String commit_num) {
            this.commit_num = commit_num;
        }

        public String getAgent_name() {
            return agent_name;
        }

        public void setAgent_name(String agent_name) {
            this.agent_name = agent_name;
        }

        public String getOrder_src() {
            return order_src;
        }

        public void setOrder_src(String order_src) {
            this.order_src = order_src;
        }

        public String getYwyheadimage() {
            return ywyheadimage;
        }

        public void setYwyheadimage(String ywyheadimage) {
            this.ywyheadimage = ywyheadimage;
        }

        public String getHousing_code() {
            return housing_code;
        }

        public void setHousing_code(String housing_code) {
            this.housing_code = housing_code;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLon() {
            return lon;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }
    }

    /**
     * Carries only the two counters. If a page's rows show order_num "2" and "3", nothing here
     * makes the total read "5"; it holds whatever was set.
     */
    public static class TotalRowDTO {
        private String order_num;
        private String commit_num;

        public String getOrder_num() {
            return order_num;
        }

        public void setOrder_num(String order_num) {
            this.order_num = order_num;
        }

        public String getCommit_num() {
            return commit_num;
        }

        public void setCommit_num(String commit_num) {
            this.commit_num = commit_num;
        }
    }
}
