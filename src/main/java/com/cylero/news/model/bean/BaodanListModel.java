/*
 * Holds a paged reply: an int total beside a list of report rows, each row carrying owner,
 * address, house, position and follow-up fields plus a nested list of follow-up records. Callers
 * read total for the overall count and rows for the current page, and each row owns its own
 * childer list. Every value except total is a string or list that stays null until set, and
 * nothing here parses or validates it.
 */
package com.cylero.news.model.bean;

import java.util.List;

/**
 * Reply of the customer report (报单) list: the total count and one page of reports.
 */
public class BaodanListModel {
    /**
     * A primitive int, so it reads 0 when the reply lacks it; it is stored apart from rows and can
     * differ from rows.size(), for example total 45 while rows holds only the 20 rows of one page.
     */
    private int total;
    /**
     * Null until setRows is called; the getter returns this same list, so appending a next page to
     * it changes the model itself.
     */
    private List<BaodanBeanDTO> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<BaodanBeanDTO> getRows() {
        return rows;
    }

    public void setRows(List<BaodanBeanDTO> rows) {
        this.rows = rows;
    }

    /**
     * One customer report. The list hands it to the detail and edit screens as Gson JSON.
     */
    public static class BaodanBeanDTO {
        private String order_code;//报单编号
        private String order_date;//报备日期
        private String order_src;//客户来源
        private String order_memo;
        private String arr_man;//业主姓名
        private String arr_tel;
        private String housing_code;//小区id
        private String housing_name;//小区
        private String arr_address_detail;//门牌号, "3-2-101"
        private String housetype;//户型
        private String housearea;//面积
        /**
         * lat and lon are strings; using them as coordinates needs Double parsing, and null or
         * empty values must be handled before it, since Double.parseDouble throws on both.
         */
        private String lat;
        private String lon;
        /**
         * ywy, ywy_tel and ywyheadimage are stored independently, so any of them may be null while
         * the others are set.
         */
        private String ywy;//跟单人
        private String ywy_tel;
        private String ywyheadimage;
        /**
         * follow_num is a separate string, not derived from childer, so nothing here keeps it
         * equal to childer.size(); code showing both should pick one source.
         */
        private String follow_num;//跟单次数
        private String follow_date;
        /**
         * Null when the report has no follow-up records, so callers must treat null as an empty
         * list before iterating.
         */
        private List<ChilderDTO> childer;//跟单记录

        public String getOrder_code() {
            return order_code;
        }

        public void setOrder_code(String order_code) {
            this.order_code = order_code;
        }

        public String getOrder_date() {
            return order_date;
        }

        public void setOrder_date(String order_date) {
            this.order_date = order_date;
        }

        public String getOrder_src() {
            return order_src;
        }

        public void setOrder_src(String order_src) {
            this.order_src = order_src;
        }

        public String getOrder_memo() {
            return order_memo;
        }

        public void setOrder_memo(String order_memo) {
            this.order_memo = order_memo;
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

        public String getHousing_code() {
            return housing_code;
        }

        public void setHousing_code(String housing_code) {
            this.housing_code = housing_code;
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

        public String getHousetype() {
            return housetype;
        }

        public void setHousetype(String housetype) {
            this.housetype = housetype;
        }

        public String getHousearea() {
            return housearea;
        }

        public void setHousearea(String housearea) {
            this.housearea = housearea;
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

        public String getYwyheadimage() {
            return ywyheadimage;
        }

        public void setYwyheadimage(String ywyheadimage) {
            this.ywyheadimage = ywyheadimage;
        }

        public String getFollow_num() {
            return follow_num;
        }

        public void setFollow_num(String follow_num) {
            this.follow_num = follow_num;
        }

        public String getFollow_date() {
            return follow_date;
        }

        public void setFollow_date(String follow_date) {
            this.follow_date = follow_date;
        }

        public List<ChilderDTO> getChilder() {
            return childer;
        }

        public void setChilder(List<ChilderDTO> childer) {
            this.childer = childer;
        }

        /**
         * One follow-up record of the report, shown in the folding list of the row.
         */
        public static class ChilderDTO {
            /**
             * Each record keeps its own ywy and follow_date, separate from the parent row's ywy
             * and follow_date, so the row-level values need not match any single record.
             */
            private String ywy;
            private String follow_date;
            private String follow_memo;

            public String getYwy() {
                return ywy;
            }

            public void setYwy(String ywy) {
                this.ywy = ywy;
            }

            public String getFollow_date() {
                return follow_date;
            }

            public void setFollow_date(String follow_date) {
                this.follow_date = follow_date;
            }

            public String getFollow_memo() {
                return follow_memo;
            }

            public void setFollow_memo(String follow_memo) {
                this.follow_memo = follow_memo;
            }
        }
    }
}
