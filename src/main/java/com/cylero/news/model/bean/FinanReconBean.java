/*
 * Holds one statement entry: a document number, summary, date, memo, opening and closing balances
 * and a mark, each kept as a string.
 */
package com.cylero.news.model.bean;

/**
 * One entry of the financial reconciliation statement (对账单).
 */
public class FinanReconBean {
    private String back_code;//单号
    private String opr_zy;//摘要
    private String opr_date;
    private String opr_memo;
    /**
     * init_amount and store_amount are separate texts; nothing here checks that one entry's
     * store_amount matches the next entry's init_amount, and any arithmetic on them needs parsing
     * first.
     */
    private String init_amount;//上期结余
    private String store_amount;//结余
    /**
     * mark has no rule attached here; its value is stored and returned unchanged.
     */
    private String mark;

    public String getBack_code() {
        return back_code;
    }

    public void setBack_code(String back_code) {
        this.back_code = back_code;
    }

    public String getOpr_zy() {
        return opr_zy;
    }

    public void setOpr_zy(String opr_zy) {
        this.opr_zy = opr_zy;
    }

    public String getOpr_date() {
        return opr_date;
    }

    public void setOpr_date(String opr_date) {
        this.opr_date = opr_date;
    }

    public String getOpr_memo() {
        return opr_memo;
    }

    public void setOpr_memo(String opr_memo) {
        this.opr_memo = opr_memo;
    }

    public String getInit_amount() {
        return init_amount;
    }

    public void setInit_amount(String init_amount) {
        this.init_amount = init_amount;
    }

    public String getStore_amount() {
        return store_amount;
    }

    public void setStore_amount(String store_amount) {
        this.store_amount = store_amount;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }
}
