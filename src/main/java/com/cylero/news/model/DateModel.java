/*
 * Holds a label with two date strings as plain mutable state; nothing parses or validates them, so
 * the format and the order of the two dates are left to whoever builds the object.
 */
package com.cylero.news.model;

// One preset date range: a label and its first and last day (yyyy-MM-dd).
public class DateModel {
    private String name;
    private String value;
    /**
     * Later bound of the range, stored as given; no check keeps it on or after value.
     */
    private String value2;

    public DateModel(String name, String value, String value2) {
        this.name = name;
        this.value = value;
        this.value2 = value2;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue2() {
        return value2;
    }

    public void setValue2(String value2) {
        this.value2 = value2;
    }
}
