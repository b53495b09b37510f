/*
 * Holds one group of the more menu as MoreMenuAdapter shows it: the title above the group and the
 * entries of its grid.
 */
package com.menu;

import java.util.List;

/**
 * One group of the "more" menu: the group name and its entries.
 */
public class MoreMenuModel {
    private String type;//分组名称
    /**
     * Stored as given, not copied, and handed straight to the group's grid adapter.
     */
    private List<MenuModel.RowsBean> rowsBeans;

    public MoreMenuModel(String type, List<MenuModel.RowsBean> rowsBeans) {
        this.type = type;
        this.rowsBeans = rowsBeans;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<MenuModel.RowsBean> getRowsBeans() {
        return rowsBeans;
    }

    public void setRowsBeans(List<MenuModel.RowsBean> rowsBeans) {
        this.rowsBeans = rowsBeans;
    }
}
