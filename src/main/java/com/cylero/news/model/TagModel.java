/*
 * Holds a list of RowsBean records, null until setRows runs, each carrying three String label
 * fields that are stored and returned unchanged.
 */
package com.cylero.news.model;

import java.util.List;

public class TagModel {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        /**
         * label_color is text with no format check, and label_code has no uniqueness rule, so two
         * entries may share a code.
         */
        private String label_color;
        private String label_code;
        private String label_title;

        public String getLabel_color() {
            return label_color;
        }

        public void setLabel_color(String label_color) {
            this.label_color = label_color;
        }

        public String getLabel_code() {
            return label_code;
        }

        public void setLabel_code(String label_code) {
            this.label_code = label_code;
        }

        public String getLabel_title() {
            return label_title;
        }

        public void setLabel_title(String label_title) {
            this.label_title = label_title;
        }
    }
}
