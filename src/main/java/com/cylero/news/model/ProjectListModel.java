/*
 * Models a page of order rows: a total count plus a list of RowsBean records whose fields are all
 * strings. There is no parceling here, so the model is filled and read only through its getters
 * and setters. The setters from setDh_memo through setProject return the row itself, so they can
 * be chained. All setters after setProject return void, which means a chain must end at
 * setProject. getQynum is the only getter in the file that replaces null; every other getter
 * returns the stored value unchanged.
 */
package com.cylero.news.model;

import java.util.List;

// 订单列表
public class ProjectListModel {

    /**
     * Set independently of rows and never computed from the list, so it can differ from
     * rows.size().
     */
    private int total;
    /**
     * Stays null until setRows is called, because no constructor initialises it.
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Every field is a String, including counts such as dhnum and track_num and amounts such as
     * fk_amount1. Callers must parse them before comparing or adding them, and must expect null.
     */
    public static class RowsBean {
        private String dh_memo;
        private String dhnum;
        private String bj_flag;
        private String ybjnum;
        private String count_date;
        private String count_start;
        private String track_date;
        private String qynum;
        private String arr_man;
        private String arr_tel;
        private String project;//工程名
        private String fdc_man;//分单人名称
        private String fdc_name;//分单人微信昵称
        private String fdc_tel;//分单人电话
        private String arr_address_city;//订单地址城市
        private String fk_amount1;//客户付款金额
        private String zjlxsj;//首次跟进时间
        /**
         * Because the value is a plain string, code that checks it must compare against Y and N
         * exactly and must also handle null and any other text.
         */
        private String ismeter;//是否带表，Y=已带表，N=未带表
        private String opr_dw;//操作单位类型
        private String faith;//是否能够履约
        private String arr_address;//订单地址
        private String ordersts_memo;//结单审核拒绝原因

        private String groom_date;//结单日期
        private String order_sts;//订单状态
        private String ywy_tel;//订单信息中业务员电话


        private String order_code;
        private String order_date;//订单时间

        private String add_tel;//新增人电话
        private String add_man;//新增人
        private String sgf_man;//所属一级经销商标识
        private String sgf_tel;//所属一级经销商电话

        private String wx_headimage;//微信头像

        private String day_gj;
        private String yjlxsj;
        private String track_num;//跟进次数
        private String order_memo;//订单备注
        private String ywy;//业务员姓名
        private String sgf_name;//所属一级经销商名称
        private String order_src;

        public String getDh_memo() {
            return dh_memo;
        }

        /**
         * Returns this so calls can be chained, for example new
         * RowsBean().setDh_memo(a).setDhnum(b).setProject(c).
         */
        public RowsBean setDh_memo(String dh_memo) {
            this.dh_memo = dh_memo;
            return this;
        }

        public String getDhnum() {
            return dhnum;
        }

        public RowsBean setDhnum(String dhnum) {
            this.dhnum = dhnum;
            return this;
        }

        public String getBj_flag() {
            return bj_flag;
        }

        public RowsBean setBj_flag(String bj_flag) {
            this.bj_flag = bj_flag;
            return this;
        }

        public String getYbjnum() {
            return ybjnum;
        }

        public RowsBean setYbjnum(String ybjnum) {
            this.ybjnum = ybjnum;
            return this;
        }

        public String getCount_date() {
            return count_date;
        }

        public RowsBean setCount_date(String count_date) {
            this.count_date = count_date;
            return this;
        }

        public String getCount_start() {
            return count_start;
        }

        public RowsBean setCount_start(String count_start) {
            this.count_start = count_start;
            return this;
        }

        public String getTrack_date() {
            return track_date;
        }

        public RowsBean setTrack_date(String track_date) {
            this.track_date = track_date;
            return this;
        }

        /**
         * Converts a missing value to an empty string, so callers can use the result directly
         * without a null check. An unset qynum therefore reads as "", not null.
         */
        public String getQynum() {
            return qynum==null?"":qynum;
        }

        public RowsBean setQynum(String qynum) {
            this.qynum = qynum;
            return this;
        }

        /**
         * Reads the same track_date field as getTrack_date. The two getters always agree, and
         * setting either setter is visible through both getters.
         */
        public String getTrack_Date() {
            return track_date;
        }

        /**
         * Writes the same field as setTrack_date, so whichever of the two setters runs last wins.
         */
        public RowsBean setTrack_Date(String track_Date) {
            this.track_date = track_Date;
            return this;
        }

        public String getArr_man() {
            return arr_man;
        }

        public RowsBean setArr_man(String arr_man) {
            this.arr_man = arr_man;
            return this;
        }

        public String getArr_tel() {
            return arr_tel;
        }

        public RowsBean setArr_tel(String arr_tel) {
            this.arr_tel = arr_tel;
            return this;
        }

        public String getProject() {
            return project;
        }

        public RowsBean setProject(String project) {
            this.project = project;
            return this;
        }

        public String getFdc_man() {
            return fdc_man;
        }

        /**
         * Returns void, unlike the setters above it. A chain such as setProject(p).setFdc_man(m)
         * compiles, but no further call can follow setFdc_man.
         */
        public void setFdc_man(String fdc_man) {
            this.fdc_man = fdc_man;
        }

        public String getFdc_name() {
            return fdc_name;
        }

        public void setFdc_name(String fdc_name) {
            this.fdc_name = fdc_name;
        }

        public String getFdc_tel() {
            return fdc_tel;
        }

        public void setFdc_tel(String fdc_tel) {
            this.fdc_tel = fdc_tel;
        }

        public String getArr_address_city() {
            return arr_address_city;
        }

        public void setArr_address_city(String arr_address_city) {
            this.arr_address_city = arr_address_city;
        }

        public String getFk_amount1() {
            return fk_amount1;
        }

        /**
         * The amount is stored as text exactly as supplied, so no rounding or number formatting
         * happens here.
         */
        public void setFk_amount1(String fk_amount1) {
            this.fk_amount1 = fk_amount1;
        }

        public String getZjlxsj() {
            return zjlxsj;
        }

        public void setZjlxsj(String zjlxsj) {
            this.zjlxsj = zjlxsj;
        }

        public String getIsmeter() {
            return ismeter;
        }

        public void setIsmeter(String ismeter) {
            this.ismeter = ismeter;
        }

        public String getOpr_dw() {
            return opr_dw;
        }

        public void setOpr_dw(String opr_dw) {
            this.opr_dw = opr_dw;
        }

        public String getFaith() {
            return faith;
        }

        public void setFaith(String faith) {
            this.faith = faith;
        }

        public String getArr_address() {
            return arr_address;
        }

        public void setArr_address(String arr_address) {
            this.arr_address = arr_address;
        }

        public String getOrdersts_memo() {
            return ordersts_memo;
        }

        public void setOrdersts_memo(String ordersts_memo) {
            this.ordersts_memo = ordersts_memo;
        }

        public String getGroom_date() {
            return groom_date;
        }

        public void setGroom_date(String groom_date) {
            this.groom_date = groom_date;
        }

        public String getOrder_sts() {
            return order_sts;
        }

        public void setOrder_sts(String order_sts) {
            this.order_sts = order_sts;
        }

        public String getYwy_tel() {
            return ywy_tel;
        }

        public void setYwy_tel(String ywy_tel) {
            this.ywy_tel = ywy_tel;
        }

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

        public String getAdd_tel() {
            return add_tel;
        }

        public void setAdd_tel(String add_tel) {
            this.add_tel = add_tel;
        }

        public String getAdd_man() {
            return add_man;
        }

        public void setAdd_man(String add_man) {
            this.add_man = add_man;
        }

        public String getSgf_man() {
            return sgf_man;
        }

        public void setSgf_man(String sgf_man) {
            this.sgf_man = sgf_man;
        }

        public String getSgf_tel() {
            return sgf_tel;
        }

        public void setSgf_tel(String sgf_tel) {
            this.sgf_tel = sgf_tel;
        }

        public String getWx_headimage() {
            return wx_headimage;
        }

        public void setWx_headimage(String wx_headimage) {
            this.wx_headimage = wx_headimage;
        }

        public String getDay_gj() {
            return day_gj;
        }

        public void setDay_gj(String day_gj) {
            this.day_gj = day_gj;
        }

        public String getYjlxsj() {
            return yjlxsj;
        }

        public void setYjlxsj(String yjlxsj) {
            this.yjlxsj = yjlxsj;
        }

        public String getTrack_num() {
            return track_num;
        }

        public void setTrack_num(String track_num) {
            this.track_num = track_num;
        }

        public String getOrder_memo() {
            return order_memo;
        }

        public void setOrder_memo(String order_memo) {
            this.order_memo = order_memo;
        }

        public String getYwy() {
            return ywy;
        }

        public void setYwy(String ywy) {
            this.ywy = ywy;
        }

        public String getSgf_name() {
            return sgf_name;
        }

        public void setSgf_name(String sgf_name) {
            this.sgf_name = sgf_name;
        }

        public String getOrder_src() {
            return order_src;
        }

        public void setOrder_src(String order_src) {
            this.order_src = order_src;
        }
    }
}
