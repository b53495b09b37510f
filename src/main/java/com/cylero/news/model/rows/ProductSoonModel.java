package com.cylero.news.model.rows;

import java.util.List;

/**
 * Reply of the "buy again" (最近购买) product list.
 */
public class ProductSoonModel {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One product.
     */
    public static class RowsBean {
        private String product_id;

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }
    }
}
