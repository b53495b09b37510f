/*
 * Wraps a list of site rows, each with a name, id, longitude, latitude and address, all held as
 * strings with no checks.
 */
package com.cylero.news.model;

import java.util.List;

public class MineSiteModel {
    private List<Rows> rows;

    public List<Rows> getRows() {
        return rows;
    }

    public void setRows(List<Rows> rows) {
        this.rows = rows;
    }

    /**
     * This row type is named Rows, not RowsBean as in the sibling models, so code written for one
     * list element type does not fit this one.
     */
    public static class Rows {
        private String housing_name;
        private String id;
        /**
         * Coordinates are strings; parse both before any distance or map use. lon and lat have the
         * same type, so swapping them is not caught.
         */
        private String lon;
        private String lat;
        private String housing_address;

        public String getHousing_name() {
            return housing_name;
        }

        public void setHousing_name(String housing_name) {
            this.housing_name = housing_name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLon() {
            return lon;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getHousing_address() {
            return housing_address;
        }

        public void setHousing_address(String housing_address) {
            this.housing_address = housing_address;
        }
    }
}
