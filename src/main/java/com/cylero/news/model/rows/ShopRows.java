/*
 * Holds the cart lines of one reply as a ShopBean list, with no count or totals; the list is null
 * until setRows is called.
 */
package com.cylero.news.model.rows;

import com.cylero.news.model.bean.ShopBean;

import java.util.List;

/**
 * Reply of the shopping cart query.
 */
public class ShopRows {
    private List<ShopBean> rows;

    public List<ShopBean> getRows() {
        return rows;
    }

    public void setRows(List<ShopBean> rows) {
        this.rows = rows;
    }
}
