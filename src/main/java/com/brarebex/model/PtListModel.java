/*
 * Bundles a type key, the rows that belong to it and a selected value, so each group carries its
 * own selection.
 */
package com.brarebex.model;

import java.util.List;

/**
 * One group of matching products (配套) of the same cx_type, and the choice made in it.
 * value starts as "" and stays so until a choice is made.
 */
public class PtListModel {

    private String cx_type;
    /**
     * Holds the caller's list itself, not a copy, so changes made on either side show in both.
     */
    private List<PtModel.RowsBean> data;
    private String value;

    /**
     * There is no no-argument constructor, so instances can only be made through this one.
     */
    public PtListModel(String cx_type, List<PtModel.RowsBean> data) {
        this.cx_type = cx_type;
        this.data = data;
        this.value = "";
    }

    public String getCx_type() {
        return cx_type;
    }

    public void setCx_type(String cx_type) {
        this.cx_type = cx_type;
    }

    public List<PtModel.RowsBean> getData() {
        return data;
    }

    public void setData(List<PtModel.RowsBean> data) {
        this.data = data;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
