/*
 * Pairs a year and a month for one choice of the order date picker.
 */
package com.cylero.news.model.entity;

/**
 * One year / month choice of the order date picker: name holds the year, title the month.
 */
public class HomeTabBesn {
    /**
     * Both are strings, so building a single date value means parsing each one; no padding or
     * range is enforced here.
     */
    private String name;
    private String title;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
