/*
 * Holds one message text, fixed at construction and read back with getMsg, and carries nothing
 * else.
 */
package com.cylero.news.utils;

/**
 * EventBus event of the order review screens: the search text to show.
 */
public class EventOrderSh {

    private final String msg;

    public EventOrderSh(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
