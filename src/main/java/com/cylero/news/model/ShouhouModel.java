package com.cylero.news.model;

import java.util.List;

public class ShouhouModel {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private String order_code;
        private String after_type;
        private String product_name;
        private String product_image;
        private String order_num;
        private String after_sts;
        private String after_date;

        public String getOrder_code() {
            return order_code;
        }

        public void setOrder_code(String order_code) {
            this.order_code = order_code;
        }

        public String getAfter_type() {
            return after_type;
        }

        public void setAfter_type(String after_type) {
            this.after_type = after_type;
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

        public String getOrder_num() {
            return order_num;
        }

        public void setOrder_num(String order_num) {
            this.order_num = order_num;
        }

        public String getAfter_sts() {
            return after_sts;
        }

        public void setAfter_sts(String after_sts) {
            this.after_sts = after_sts;
        }

        public String getAfter_date() {
            return after_date;
        }

        public void setAfter_date(String after_date) {
            this.after_date = after_date;
        }
    }
}
