/*
 * Wraps a list of ProductsBean rows, the shared product bean, with nothing else stored.
 */
package com.cylero.news.model;

import com.cylero.news.model.bean.ProductsBean;
import java.util.List;

public class ProductDetialModel {
    private List<ProductsBean> rows;

    public List<ProductsBean> getRows() {
        return rows;
    }

    public void setRows(List<ProductsBean> rows) {
        this.rows = rows;
    }
}
