/*
 * Holds a two-level tree: a list of series rows, each with a code, a name and a list of child
 * entries that carry a bm and an mc value. Reading code walks rows for the first level and each
 * row's childer for the second; both lists are plain fields that stay null until set.
 */
package com.cylero.news.model.bean;

import java.util.List;

/**
 * Reply of the product series of the report product picker.
 */
public class BaobeiProductTopTypeModel {
    private List<RowsDTO> rows;

    public List<RowsDTO> getRows() {
        return rows;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    /**
     * One product series with its sub series.
     */
    public static class RowsDTO {
        private String series_code;
        private String series_name;
        /**
         * May be null or empty for a series without children; getChilder returns this list itself,
         * so callers should check it before indexing.
         */
        private List<ChilderDTO> childer;

        public String getSeries_code() {
            return series_code;
        }

        public void setSeries_code(String series_code) {
            this.series_code = series_code;
        }

        public String getSeries_name() {
            return series_name;
        }

        public void setSeries_name(String series_name) {
            this.series_name = series_name;
        }

        public List<ChilderDTO> getChilder() {
            return childer;
        }

        public void setChilder(List<ChilderDTO> childer) {
            this.childer = childer;
        }

        /**
         * One sub series.
         */
        public static class ChilderDTO {
            private String bm;//编码
            private String mc;//名称

            public String getBm() {
                return bm;
            }

            public void setBm(String bm) {
                this.bm = bm;
            }

            public String getMc() {
                return mc;
            }

            public void setMc(String mc) {
                this.mc = mc;
            }
        }
    }
}
