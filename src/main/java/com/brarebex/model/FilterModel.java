/*
 * A name/value pair of Strings, set in the constructor and changeable through setters. Nothing
 * checks either value for null or empty.
 */
package com.brarebex.model;

/**
 * One choice of the filter grid: the label shown and the value handed back to the caller.
 */
public class FilterModel {

    private String name;
    private String value;

    public FilterModel(String name, String value) {
        this.name = name;
        this.value = value;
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
}
