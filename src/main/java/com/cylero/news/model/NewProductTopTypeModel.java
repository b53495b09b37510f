/*
 * Holds a result string and a two-level tree: series entries, each with a list of child entries.
 * Both levels implement interfaces from the bean package and report a fixed type number through
 * getIntType. All lists are null until set, and each child belongs to the parent whose children
 * list holds it.
 */
package com.cylero.news.model;

import com.cylero.news.model.bean.ProductTypeChildrenParent;
import com.cylero.news.model.bean.ProductTypeParent;
import java.util.List;

public class NewProductTopTypeModel {
    /**
     * Stored as given; nothing in this class reads or interprets it.
     */
    private String result;
    private List<SeriesDataDTO> seriesData;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public List<SeriesDataDTO> getSeriesData() {
        return seriesData;
    }

    public void setSeriesData(List<SeriesDataDTO> seriesData) {
        this.seriesData = seriesData;
    }

    public static class SeriesDataDTO implements ProductTypeParent {
        /**
         * Null until setChildren runs, so code that walks the tree must handle a parent with no
         * child list.
         */
        private List<ChildrenDTO> children;
        private String code;
        private String title;

        public List<ChildrenDTO> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenDTO> children) {
            this.children = children;
        }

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

        /**
         * Returns a constant instead of a stored field, so no setter or input data can change the
         * reported type.
         */
        @Override
        public int getIntType() {
            return 2;
        }

        public static class ChildrenDTO implements ProductTypeChildrenParent {
            private String code;
            /**
             * bm_type is kept as text exactly as given; it has no link to getIntType.
             */
            private String bm_type;
            private String title;
            private String img;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getBm_type() {
                return bm_type;
            }

            public void setBm_type(String bm_type) {
                this.bm_type = bm_type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            /**
             * Also returns 2, the same as the parent, so this number alone does not tell a child
             * from a parent; only the implemented interface does.
             */
            @Override
            public int getIntType() {
                return 2;
            }
        }
    }
}
