/*
 * Describes a two-level tree in which seriesData lists top entries, each with a title, a code and
 * a children list of LeftDataBean entries. LeftDataBean has no children field, so the tree can
 * never be deeper than two levels.
 */
package com.cylero.news.model;

import java.util.List;

public class ProductTopDataModal {
    private List<TopDataBean> seriesData;

    public List<TopDataBean> getSeriesData() {
        return seriesData;
    }

    public void setSeriesData(List<TopDataBean> seriesData) {
        this.seriesData = seriesData;
    }

    public static class TopDataBean {
        private String title;
        private String code;
        /**
         * children is null, not empty, until set, so a top entry without children has to be
         * checked before iterating.
         */
        private List<LeftDataBean> children;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public List<LeftDataBean> getChildren() {
            return children;
        }

        public void setChildren(List<LeftDataBean> children) {
            this.children = children;
        }

        /**
         * Nested inside TopDataBean, so outside code names it
         * ProductTopDataModal.TopDataBean.LeftDataBean.
         */
        public static class LeftDataBean {
            private String code;
            private String title;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
