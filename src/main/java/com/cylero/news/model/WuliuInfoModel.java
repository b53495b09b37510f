/*
 * Groups four lists of OrderInfoModel.RowsBean under separate fields, filled together through the
 * constructor and readable or replaceable one by one afterwards.
 */
package com.cylero.news.model;

import java.util.List;

// The logistics steps of an order, split by stage.
public class WuliuInfoModel {
    private List<OrderInfoModel.RowsBean> wuliu_dcl;
    private List<OrderInfoModel.RowsBean> wuliu_dcfh;
    private List<OrderInfoModel.RowsBean> wuliu_yshwc;
    private List<OrderInfoModel.RowsBean> wuliu_ysh;

    /**
     * The only constructor, so the class has no no-argument constructor. The four lists are stored
     * as passed, without copying and without null checks, in the order wuliu_dcl, wuliu_dcfh,
     * wuliu_yshwc, wuliu_ysh; swapping two arguments silently puts rows under the wrong field.
     */
    public WuliuInfoModel(List<OrderInfoModel.RowsBean> wuliu_dcl, List<OrderInfoModel.RowsBean> wuliu_dcfh, List<OrderInfoModel.RowsBean> wuliu_yshwc, List<OrderInfoModel.RowsBean> wuliu_ysh) {
        this.wuliu_dcl = wuliu_dcl;
        this.wuliu_dcfh = wuliu_dcfh;
        this.wuliu_yshwc = wuliu_yshwc;
        this.wuliu_ysh = wuliu_ysh;
    }

    public List<OrderInfoModel.RowsBean> getWuliu_dcl() {
        return wuliu_dcl;
    }

    public void setWuliu_dcl(List<OrderInfoModel.RowsBean> wuliu_dcl) {
        this.wuliu_dcl = wuliu_dcl;
    }

    public List<OrderInfoModel.RowsBean> getWuliu_dcfh() {
        return wuliu_dcfh;
    }

    public void setWuliu_dcfh(List<OrderInfoModel.RowsBean> wuliu_dcfh) {
        this.wuliu_dcfh = wuliu_dcfh;
    }

    public List<OrderInfoModel.RowsBean> getWuliu_yshwc() {
        return wuliu_yshwc;
    }

    public void setWuliu_yshwc(List<OrderInfoModel.RowsBean> wuliu_yshwc) {
        this.wuliu_yshwc = wuliu_yshwc;
    }

    public List<OrderInfoModel.RowsBean> getWuliu_ysh() {
        return wuliu_ysh;
    }

    public void setWuliu_ysh(List<OrderInfoModel.RowsBean> wuliu_ysh) {
        this.wuliu_ysh = wuliu_ysh;
    }
}
