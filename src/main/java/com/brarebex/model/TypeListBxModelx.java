/*
 * Holds a list of seven-field text rows, one machine each, with plain accessors and no logic. An
 * empty spu_id marks a machine without variants, so callers must test for both empty and null,
 * because an unset field reads as null rather than empty.
 */
package com.brarebex.model;

import java.util.List;

/**
 * Machines of one product series; spu_id is "" for a machine without variants.
 */
public class TypeListBxModelx {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {

        /**
         * Check it with isEmpty after a null check, or with a helper that treats null as empty;
         * equals("") alone misses null.
         */
        private String spu_id;
        private String product_id;
        private String code;
        private String product_name;
        private String product_image;
        private String product_size;
        /**
         * Matches the series_code of TypeModel rows by name only; callers make any link between
         * the two by comparing strings.
         */
        private String series_code;

        public String getSpu_id() {
            return spu_id;
        }

        public void setSpu_id(String spu_id) {
            this.spu_id = spu_id;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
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

        public String getProduct_size() {
            return product_size;
        }

        public void setProduct_size(String product_size) {
            this.product_size = product_size;
        }

        public String getSeries_code() {
            return series_code;
        }

        public void setSeries_code(String series_code) {
            this.series_code = series_code;
        }
    }
}
