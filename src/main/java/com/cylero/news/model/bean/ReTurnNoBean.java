/*
 * Describes one remittance awaiting confirmation: its code, the dealer's code and name, a picture
 * path, rq and the amount, all as strings.
 */
package com.cylero.news.model.bean;

/**
 * One remittance waiting for confirmation (汇款确认).
 */
public class ReTurnNoBean {
    /**
     * back_code identifies the remittance itself, while agent_code identifies the dealer, so keep
     * the two apart when acting on a row.
     */
    private String back_code;
    private String agent_code;
    private String agent_name;
    /**
     * Picture path as a string; nothing here checks that it points anywhere.
     */
    private String bank_image;
    private String rq;
    /**
     * Amount as text, for the caller to show as it is or to parse.
     */
    private String back_amount;

    public String getBack_code() {
        return back_code;
    }

    public void setBack_code(String back_code) {
        this.back_code = back_code;
    }

    public String getAgent_code() {
        return agent_code;
    }

    public void setAgent_code(String agent_code) {
        this.agent_code = agent_code;
    }

    public String getAgent_name() {
        return agent_name;
    }

    public void setAgent_name(String agent_name) {
        this.agent_name = agent_name;
    }

    public String getBank_image() {
        return bank_image;
    }

    public void setBank_image(String bank_image) {
        this.bank_image = bank_image;
    }

    public String getRq() {
        return rq;
    }

    public void setRq(String rq) {
        this.rq = rq;
    }

    public String getBack_amount() {
        return back_amount;
    }

    public void setBack_amount(String back_amount) {
        this.back_amount = back_amount;
    }
}
