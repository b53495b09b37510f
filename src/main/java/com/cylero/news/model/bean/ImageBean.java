/*
 * Pairs one banner image path with the path opened when it is tapped, as two separate strings.
 */
package com.cylero.news.model.bean;

/**
 * One home banner: its image and the page it opens.
 */
public class ImageBean {
    /**
     * Neither path is checked; a null or empty value is passed on unchanged to whatever loads or
     * opens it.
     */
    private String gg_path;//图片地址
    private String wz_path;//点击打开的网址

    public String getGg_path() {
        return gg_path;
    }

    public void setGg_path(String gg_path) {
        this.gg_path = gg_path;
    }

    public String getWz_path() {
        return wz_path;
    }

    public void setWz_path(String wz_path) {
        this.wz_path = wz_path;
    }
}
