/*
 * Wraps a list of category rows that can stand in a product-type tree: each row is a
 * ProductTypeChildrenParent and reports type 1.
 */
package com.cylero.news.model;

import com.cylero.news.model.bean.ProductTypeChildrenParent;
import java.util.List;

public class ClassListModel {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Implementing the interface lets these rows share a list with other implementers, which
     * getIntType() tells apart.
     */
    public static class RowsBean implements ProductTypeChildrenParent {
        private String bm;
        private String bm_type;
        private String mc;
        private String img;

        public String getBm() {
            return bm;
        }

        public void setBm(String bm) {
            this.bm = bm;
        }

        public String getBm_type() {
            return bm_type;
        }

        public void setBm_type(String bm_type) {
            this.bm_type = bm_type;
        }

        public String getMc() {
            return mc;
        }

        public void setMc(String mc) {
            this.mc = mc;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        @Override
        public int getIntType() {
            // Returns a constant 1 for every row, whatever its bm_type, so code that branches on
            // getIntType() treats all these rows as one kind.
            return 1;
        }
    }
}
