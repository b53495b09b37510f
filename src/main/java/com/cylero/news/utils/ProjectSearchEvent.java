/*
 * Carries two texts fixed at construction: msg names the kind of event, and value holds its data,
 * which receivers read through the getters.
 */
package com.cylero.news.utils;

/**
 * EventBus event of the project screens: what happened ("工程报备", "工程搜索") and its value,
 * e.g. the search text.
 */
public class ProjectSearchEvent {

    private final String msg;
    private final String value;

    public ProjectSearchEvent(String msg, String value) {
        this.msg = msg;
        this.value = value;
    }

    public String getMsg() {
        return msg;
    }

    public String getValue() {
        return value;
    }
}
