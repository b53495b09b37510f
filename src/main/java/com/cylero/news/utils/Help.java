/*
 * One static mutable list that every caller shares, held only in memory and lost when the process
 * ends.
 */
package com.cylero.news.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The gift search history of this run of the app.
 */
public class Help {

    public static List<String> list = new ArrayList<>();

    private Help() {
    }
}
