/*
 * Wraps a list of message rows, each with a title, order_code, content and date, all plain strings
 * kept as given. The list is null until setRows is called.
 */
package com.cylero.news.model;

import java.util.List;

public class NewsModel {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    public static class RowsBean {
        private String msgtitle;
        /**
         * Kept per message and not checked here; several messages can share one order_code.
         */
        private String order_code;
        private String msgcontent;
        /**
         * Text only, so sorting messages by it gives time order only if every value uses the same
         * layout.
         */
        private String msgdate;

        public String getMsgtitle() {
            return msgtitle;
        }

        public void setMsgtitle(String msgtitle) {
            this.msgtitle = msgtitle;
        }

        public String getOrder_code() {
            return order_code;
        }

        public void setOrder_code(String order_code) {
            this.order_code = order_code;
        }

        public String getMsgcontent() {
            return msgcontent;
        }

        public void setMsgcontent(String msgcontent) {
            this.msgcontent = msgcontent;
        }

        public String getMsgdate() {
            return msgdate;
        }

        public void setMsgdate(String msgdate) {
            this.msgdate = msgdate;
        }
    }
}
