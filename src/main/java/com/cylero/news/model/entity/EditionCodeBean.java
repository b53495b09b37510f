/*
 * Wraps the version-check reply as a public list of version entries.
 */
package com.cylero.news.model.entity;

import com.cylero.news.model.response.EditionBean;

import java.util.List;

/**
 * Reply of the version check.
 */
public class EditionCodeBean {
    /**
     * Public and unguarded; it may be null or empty, so check it before reading the first entry.
     */
    public List<EditionBean> rows;
}
