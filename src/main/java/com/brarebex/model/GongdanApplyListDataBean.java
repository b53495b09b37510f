/*
 * Holds one page of rows, each giving a product's image, info text, name, id and count. All values
 * are Strings kept exactly as set, with plain accessors.
 */
package com.brarebex.model;

import java.util.List;

/**
 * Machines and orders that can be sent for after-sales repair, one page of rows.
 */
public class GongdanApplyListDataBean {

    /**
     * Null until setRows runs; setRows keeps the caller's list itself.
     */
    private List<GongdanApplyItemBean> rows;

    public List<GongdanApplyItemBean> getRows() {
        return rows;
    }

    public void setRows(List<GongdanApplyItemBean> rows) {
        this.rows = rows;
    }

    /**
     * num is the count already in the application list, as text ("" or null when none).
     */
    public static class GongdanApplyItemBean {

        private String productImage;
        private String productInfo;
        /**
         * Parse with care: it can be "" or null, and Integer.parseInt throws on both.
         */
        private String num;
        /**
         * The id is kept as text and may be null.
         */
        private String productId;
        private String productName;

        public String getProductImage() {
            return productImage;
        }

        public void setProductImage(String productImage) {
            this.productImage = productImage;
        }

        public String getProductInfo() {
            return productInfo;
        }

        public void setProductInfo(String productInfo) {
            this.productInfo = productInfo;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }
    }
}
