/*
 * The token lives only in memory in a public static field, so it starts empty on every run.
 */
package com.cylero.news.utils;

/**
 * The device's push token, sent with the user's device record; "" while the device has none (no
 * push service runs here).
 */
public class hwpushtxt {

    public static String hwToken = "";

    private hwpushtxt() {
    }
}
