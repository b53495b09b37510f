/*
 * Wraps a list of picture rows, each with a type text, a path and an id; rows is null until set.
 */
package com.cylero.news.model;

import java.util.List;

public class AnnexImgBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private String image_type;
        private String image_path;
        /**
         * The id is text, so compare ids with equals, not ==; nothing here keeps ids unique across
         * rows.
         */
        private String img_id;

        public String getImage_type() {
            return image_type;
        }

        public void setImage_type(String image_type) {
            this.image_type = image_type;
        }

        public String getImage_path() {
            return image_path;
        }

        public void setImage_path(String image_path) {
            this.image_path = image_path;
        }

        public String getImg_id() {
            return img_id;
        }

        public void setImg_id(String img_id) {
            this.img_id = img_id;
        }
    }
}
