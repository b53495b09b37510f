/*
 * Collects what a gift settlement sends: the record code, the dealer code, a difference amount, a
 * check amount and the list of preferential records taken from NewJiesuanYouhuiModel.
 */
package com.cylero.news.model.bean;

import com.cylero.news.model.NewJiesuanYouhuiModel;

import java.util.List;

/**
 * Request body of the gift settlement, sent as JSON.
 */
public class NewGiftDetailJiesuanParamsBean {
    private String back_code;
    private String agent_code;
    /**
     * Amounts are strings, so the caller formats them before setting them; nothing here rounds or
     * validates.
     */
    private String ce;//差额
    private String check_amount;
    /**
     * setRecList keeps a reference to the caller's list rather than a copy, so any change made to
     * that list before the request is built is sent too.
     */
    private List<NewJiesuanYouhuiModel.ReclistDTO> recList;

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

    public String getCe() {
        return ce;
    }

    public void setCe(String ce) {
        this.ce = ce;
    }

    public String getCheck_amount() {
        return check_amount;
    }

    public void setCheck_amount(String check_amount) {
        this.check_amount = check_amount;
    }

    public List<NewJiesuanYouhuiModel.ReclistDTO> getRecList() {
        return recList;
    }

    public void setRecList(List<NewJiesuanYouhuiModel.ReclistDTO> recList) {
        this.recList = recList;
    }
}
