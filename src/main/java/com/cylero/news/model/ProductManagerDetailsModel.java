/*
 * Holds DataDTO, whose Gson @SerializedName annotations map the snake_case keys of a product
 * record onto camelCase fields, while product_id and id keep their own names. getId prefers an
 * explicit id and otherwise derives one from product_id. A record that carries only product_id
 * therefore still yields a numeric id.
 */
package com.cylero.news.model;

import com.google.gson.annotations.SerializedName;

public class ProductManagerDetailsModel {

    // Read from the product JSON that ShangpingManageXQActivity passes on (a ProductsBean), hence its keys.
    public static class DataDTO {
        @SerializedName("product_name")
        private String productName;
        @SerializedName("product_code")
        private String productCode;
        @SerializedName("product_size")
        private String productSize;
        /**
         * The key type_sales, not a key named for price, fills productPrice, so getProductPrice
         * returns whatever type_sales held.
         */
        @SerializedName("type_sales")
        private String productPrice;
        @SerializedName("product_untl")
        private String productUntl;
        @SerializedName("product_image")
        private String productImage;
        /**
         * With no annotation, Gson's default naming matches these two fields to keys spelled
         * product_id and id.
         */
        private String product_id;
        private Integer id;

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductCode() {
            return productCode;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public String getProductSize() {
            return productSize;
        }

        public void setProductSize(String productSize) {
            this.productSize = productSize;
        }

        public String getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(String productPrice) {
            this.productPrice = productPrice;
        }

        public String getProductUntl() {
            return productUntl;
        }

        public void setProductUntl(String productUntl) {
            this.productUntl = productUntl;
        }

        public String getProductImage() {
            return productImage;
        }

        public void setProductImage(String productImage) {
            this.productImage = productImage;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        /** The product JSON carries no id of its own: the row's number is its product_id. */
        public Integer getId() {
            // An id that is set wins: id 7 with product_id "42" gives 7. With id null and
            // product_id "42" the result is 42, and with both null it is null. A product_id such
            // as "A42" or " 42" makes Integer.valueOf throw NumberFormatException.
            return id != null || product_id == null ? id : Integer.valueOf(product_id);
        }

        public void setId(Integer id) {
            this.id = id;
        }
    }
}
