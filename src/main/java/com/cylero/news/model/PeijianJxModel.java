/*
 * Holds a list of rows, each with an id, a product name and a product image, all strings.
 */
package com.cylero.news.model;

import java.util.List;

public class PeijianJxModel {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        /**
         * id is a String here, so matching it against an Integer id such as
         * ProductManagerDetailsModel.DataDTO's needs a conversion.
         */
        private String id;
        private String product_name;
        private String product_image;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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
    }
}
