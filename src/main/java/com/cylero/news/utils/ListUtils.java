/*
 * Null-tolerant emptiness check for any collection, so callers need no separate null test.
 */
package com.cylero.news.utils;

import java.util.Collection;

/**
 * List checks.
 */
public class ListUtils {

    private ListUtils() {
    }

    /** True for null and for an empty list. */
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
