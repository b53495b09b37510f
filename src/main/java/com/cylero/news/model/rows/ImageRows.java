/*
 * Holds the banner entries of one reply as a list of ImageBean, which is null until setRows is
 * called.
 */
package com.cylero.news.model.rows;

import com.cylero.news.model.bean.ImageBean;

import java.util.List;

/**
 * Reply of the home banner query.
 */
public class ImageRows {
    private List<ImageBean> rows;

    public List<ImageBean> getRows() {
        return rows;
    }

    public void setRows(List<ImageBean> rows) {
        this.rows = rows;
    }
}
