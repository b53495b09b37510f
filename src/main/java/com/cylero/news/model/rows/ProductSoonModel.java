/*
 * Holds the recently bought products of one reply in its own nested RowsBean type, which keeps id,
 * name, image and price all as strings. The list is null until setRows runs.
 */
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
        private String product_name;
        private String product_image;
        /**
         * The price is text as received, so it has to be parsed before totals or comparisons, and
         * a missing or empty value must be handled at that point.
         */
        private String product_price;

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getProduct_image() {
            return product_image;
        }

        public void setProduct_image(String product_image) {
            this.product_image = product_image;
        }

        public String getProduct_price() {
            return product_price;
        }

        public void setProduct_price(String product_price) {
            this.product_price = product_price;
        }
    }
}
