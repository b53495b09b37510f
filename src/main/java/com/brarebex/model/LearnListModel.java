/*
 * Lists training videos as rows, each pairing a video address with its cover picture, a title and
 * a date. The bean only stores what it is given.
 */
package com.brarebex.model;

import java.util.List;

/**
 * Training videos.
 */
public class LearnListModel {

    /**
     * Null until set, and getRows returns the stored list itself.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * full_path is the video, short_path its cover picture.
     */
    public static class RowsBean {

        /**
         * Both paths are plain strings and nothing here checks that either is present, so a row
         * can hold a video with a null cover or the reverse.
         */
        private String full_path;
        private String short_path;
        private String video_title;
        /**
         * Kept as text, so sorting by this field compares characters, not dates.
         */
        private String add_date;

        public String getFull_path() {
            return full_path;
        }

        public void setFull_path(String full_path) {
            this.full_path = full_path;
        }

        public String getShort_path() {
            return short_path;
        }

        public void setShort_path(String short_path) {
            this.short_path = short_path;
        }

        public String getVideo_title() {
            return video_title;
        }

        public void setVideo_title(String video_title) {
            this.video_title = video_title;
        }

        public String getAdd_date() {
            return add_date;
        }

        public void setAdd_date(String add_date) {
            this.add_date = add_date;
        }
    }
}
