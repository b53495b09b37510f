/*
 * Holds one product page: total is a public field without accessors, read and assigned directly,
 * while rows goes through its getter and setter.
 */
package com.cylero.news.model.rows;

import com.cylero.news.model.bean.ProductsBean;

import java.util.List;

/**
 * Reply of the product list query: the total count (read as a field) and one page of products.
 */
public class ProductsRows {
    public int total;
    private List<ProductsBean> rows;

    public List<ProductsBean> getRows() {
        return rows;
    }

    public void setRows(List<ProductsBean> rows) {
        this.rows = rows;
    }
}
