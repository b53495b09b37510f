/*
 * Wraps a list of four-field records with plain accessors and no logic; all values are strings and
 * unset ones are null.
 */
package com.brarebex.model;

import java.util.List;

/**
 * Short videos of the learning section.
 */
public class SXYXueyixueListDataBean {

    /**
     * getRows returns this list itself, so adding to it after a load changes what later readers
     * see.
     */
    private List<XueyixueVideoBean> rows;

    public List<XueyixueVideoBean> getRows() {
        return rows;
    }

    public void setRows(List<XueyixueVideoBean> rows) {
        this.rows = rows;
    }

    /**
     * shareUrl is the video's address, cover its picture.
     */
    public static class XueyixueVideoBean {

        private String title;
        private String cover;
        private String agent_name;
        private String shareUrl;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getAgent_name() {
            return agent_name;
        }

        public void setAgent_name(String agent_name) {
            this.agent_name = agent_name;
        }

        /**
         * Returned untouched; checking that it is non-null and a usable address is left to the
         * caller.
         */
        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }
    }
}
