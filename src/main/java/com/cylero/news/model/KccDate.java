/*
 * Holds a list of date rows for a calendar view. Each row carries five strings and a hide flag,
 * all of which are set together through the constructor. None of these types are parcelable, so
 * instances are passed around as plain objects.
 */
package com.cylero.news.model;

import java.util.List;

/**
 * 生产日历
 */
public class KccDate {

    private List<daterows> date;

    /**
     * Stores the list reference it is given, so later changes to that list by the caller are
     * visible here.
     */
    public KccDate(List<KccDate.daterows> date) {
        this.date = date;
    }

    public List<daterows> getDate() {
        return date;
    }

    public void setDate(List<daterows> date) {
        this.date = date;
    }

    public static class daterows{
        private String time;
        private String time_year;
        private String time_month;
        private String timetxt;
        private String datetxt;
        /**
         * The only boolean field, so it defaults to false; it is read with getIsHide and changed
         * with setHide.
         */
        private boolean isHide;


        /**
         * Sets all six fields at once, and the class has no no-arg constructor. The string
         * arguments must be passed in the declared order, because swapping two of them still
         * compiles but mislabels the data.
         */
        public daterows(String time,String time_year,String time_month,String timetxt,String datetxt,boolean isHide) {
            this.time = time;
            this.time_year = time_year;
            this.time_month = time_month;
            this.timetxt = timetxt;
            this.datetxt = datetxt;
            this.isHide = isHide;

        }

        public String getTime_year() {
            return time_year;
        }

        public void setTime_year(String time_year) {
            this.time_year = time_year;
        }

        public String getTime_month() {
            return time_month;
        }

        public void setTime_month(String time_month) {
            this.time_month = time_month;
        }
        public boolean getIsHide() {
            return isHide;
        }

        public void setHide(boolean hide) {
            isHide = hide;
        }


        public String getDatetxt() {
            return datetxt;
        }

        public void setDatetxt(String datetxt) {
            this.datetxt = datetxt;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getTimetxt() {
            return timetxt;
        }

        public void setTimetxt(String timetxt) {
            this.timetxt = timetxt;
        }

    }
}
