/*
 * Holds a list of series rows, each with a code and a name, that also implement ProductTypeParent,
 * so they can be handed to code that works through that interface.
 */
package com.cylero.news.model;

import com.cylero.news.model.bean.ProductTypeParent;
import java.util.List;

public class TypeListModel {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean implements ProductTypeParent {
        private String series_code;
        private String series_name;

        public String getSeries_code() {
            return series_code;
        }

        public void setSeries_code(String series_code) {
            this.series_code = series_code;
        }

        public String getSeries_name() {
            return series_name;
        }

        public void setSeries_name(String series_name) {
            this.series_name = series_name;
        }

        /**
         * Returns the fixed value 1 for every row whatever its fields hold, so all rows of this
         * class report one and the same type.
         */
        @Override
        public int getIntType() {
            return 1;
        }
    }
}
