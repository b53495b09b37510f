/*
 * Wraps a list of follow-up rows, each holding three strings. Nothing is parsed, sorted or
 * checked, and the list stays null until setRows is called.
 */
package com.cylero.news.model;

import java.util.List;

public class GendanModel {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One follow-up (跟单) of a project: who followed it up, when, and what was noted.
     */
    public static class RowsBean {
        private String ywy;
        /**
         * Stored as text, so sorting rows by it gives date order only if every value uses the same
         * sortable layout.
         */
        private String track_date;
        private String track_memo;

        public String getYwy() {
            return ywy;
        }

        public void setYwy(String ywy) {
            this.ywy = ywy;
        }

        public String getTrack_date() {
            return track_date;
        }

        public void setTrack_date(String track_date) {
            this.track_date = track_date;
        }

        public String getTrack_memo() {
            return track_memo;
        }

        public void setTrack_memo(String track_memo) {
            this.track_memo = track_memo;
        }
    }
}
