/*
 * Wraps a list of attachment rows, each with a key, a name, a date, a count and a picture path,
 * all kept as text.
 */
package com.cylero.news.model;

import java.util.List;

public class AnnexBean {
    /**
     * Null until setRows is called, so callers must check it before iterating.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private String same_key;
        private String same_name;
        private String same_date;
        /**
         * The count is kept as text: Integer.parseInt("4") gives 4, but it throws
         * NumberFormatException on null or empty text, so guard it before summing.
         */
        private String num;
        private String image_path;

        public String getSame_key() {
            return same_key;
        }

        public void setSame_key(String same_key) {
            this.same_key = same_key;
        }

        public String getSame_name() {
            return same_name;
        }

        public void setSame_name(String same_name) {
            this.same_name = same_name;
        }

        public String getSame_date() {
            return same_date;
        }

        public void setSame_date(String same_date) {
            this.same_date = same_date;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getImage_path() {
            return image_path;
        }

        public void setImage_path(String image_path) {
            this.image_path = image_path;
        }
    }
}
