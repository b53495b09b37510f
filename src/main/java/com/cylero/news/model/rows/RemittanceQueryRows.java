/*
 * Wraps a single list of RemittanceQueryBean entries, with no count or totals; the list is null
 * until setRows is called.
 */
package com.cylero.news.model.rows;

import com.cylero.news.model.bean.RemittanceQueryBean;

import java.util.List;

/**
 * Reply of the remittance list (and of its year / month summary).
 */
public class RemittanceQueryRows {
    private List<RemittanceQueryBean> rows;

    public List<RemittanceQueryBean> getRows() {
        return rows;
    }

    public void setRows(List<RemittanceQueryBean> rows) {
        this.rows = rows;
    }
}
