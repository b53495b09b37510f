/*
 * Holds the title, time and read count of one news item, all as strings for direct display.
 */
package com.cylero.news.model.bean;

/**
 * One news item of the home news list.
 */
public class NewBean {
    private String title;
    /**
     * Time as unparsed text.
     */
    private String datatime;
    /**
     * A string, so any increment or comparison needs parsing first.
     */
    private String read_num;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDatatime() {
        return datatime;
    }

    public void setDatatime(String datatime) {
        this.datatime = datatime;
    }

    public String getRead_num() {
        return read_num;
    }

    public void setRead_num(String read_num) {
        this.read_num = read_num;
    }
}
