/*
 * Holds the background-music catalogue as a flat list of tracks. Grouping under headers comes from
 * reading the bg_type of each row, not from any nesting here. Every field is text, stored and
 * returned unchanged.
 */
package com.brarebex.model;

import java.util.List;

/**
 * Background music that can be laid under a recorded video.
 */
public class MusicModel {

    /**
     * Null until setRows runs, and the list is kept by reference.
     */
    private List<Rows> rows;

    public List<Rows> getRows() {
        return rows;
    }

    public void setRows(List<Rows> rows) {
        this.rows = rows;
    }

    /**
     * bg_type groups the tracks under headers; bg_url is the audio file.
     */
    public static class Rows {

        /**
         * Rows that share a bg_type fall under one header only if callers group them. The list
         * keeps whatever order it was set in.
         */
        private String bg_type;
        private String bg_name;
        private String bg_author;
        private String bg_date;
        private String bg_headimage;
        private String bg_url;

        public String getBg_type() {
            return bg_type;
        }

        public void setBg_type(String bg_type) {
            this.bg_type = bg_type;
        }

        public String getBg_name() {
            return bg_name;
        }

        public void setBg_name(String bg_name) {
            this.bg_name = bg_name;
        }

        public String getBg_author() {
            return bg_author;
        }

        public void setBg_author(String bg_author) {
            this.bg_author = bg_author;
        }

        public String getBg_date() {
            return bg_date;
        }

        public void setBg_date(String bg_date) {
            this.bg_date = bg_date;
        }

        public String getBg_headimage() {
            return bg_headimage;
        }

        public void setBg_headimage(String bg_headimage) {
            this.bg_headimage = bg_headimage;
        }

        public String getBg_url() {
            return bg_url;
        }

        public void setBg_url(String bg_url) {
            this.bg_url = bg_url;
        }
    }
}
