/*
 * Holds the product base data of one reply as a list of ProductDetialBean, which stays null until
 * setRows is called.
 */
package com.cylero.news.model.rows;

import com.cylero.news.model.bean.ProductDetialBean;

import java.util.List;

/**
 * Reply of the product base data query.
 */
public class ProductDetialRows {
    private List<ProductDetialBean> rows;

    public List<ProductDetialBean> getRows() {
        return rows;
    }

    public void setRows(List<ProductDetialBean> rows) {
        this.rows = rows;
    }
}
