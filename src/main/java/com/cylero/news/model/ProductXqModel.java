/*
 * Holds a list of product rows and a separate totals list; each row gives image, type_sales, name,
 * size, back_num and pack_type as strings. TotalsBean holds only an image_path, so the totals list
 * carries images rather than summed values. The two lists are filled independently, and nothing
 * here links a TotalsBean to a particular row.
 */
package com.cylero.news.model;

import java.util.List;

public class ProductXqModel {
    private List<RowsBean> rows;
    private List<TotalsBean> totals;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public List<TotalsBean> getTotals() {
        return totals;
    }

    public void setTotals(List<TotalsBean> totals) {
        this.totals = totals;
    }

    public static class TotalsBean {
        private String image_path;

        public String getImage_path() {
            return image_path;
        }

        public void setImage_path(String image_path) {
            this.image_path = image_path;
        }
    }

    public static class RowsBean {
        private String product_image;
        /**
         * type_sales is the same key that ProductManagerDetailsModel maps onto its price field;
         * here it keeps its own name.
         */
        private String type_sales;
        private String product_name;
        private String product_size;
        /**
         * back_num is a String, so totalling quantities across rows means parsing each one first.
         */
        private String back_num;
        private String pack_type;

        public String getProduct_image() {
            return product_image;
        }

        public void setProduct_image(String product_image) {
            this.product_image = product_image;
        }

        public String getType_sales() {
            return type_sales;
        }

        public void setType_sales(String type_sales) {
            this.type_sales = type_sales;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getProduct_size() {
            return product_size;
        }

        public void setProduct_size(String product_size) {
            this.product_size = product_size;
        }

        public String getBack_num() {
            return back_num;
        }

        public void setBack_num(String back_num) {
            this.back_num = back_num;
        }

        public String getPack_type() {
            return pack_type;
        }

        public void setPack_type(String pack_type) {
            this.pack_type = pack_type;
        }
    }
}
