/*
 * Holds one ranking row of three strings: an agent name, its telephone and an amount.
 */
package com.cylero.news.model.bean;

/**
 * One dealer row of the purchase / remittance ranking.
 */
public class CheckRankBean {
    private String agent_name;
    private String agent_tel;
    /**
     * Kept as text, so ranking rows by value needs numeric parsing; string order puts 120 before
     * 95.
     */
    private String amount;

    public String getAgent_name() {
        return agent_name;
    }

    public void setAgent_name(String agent_name) {
        this.agent_name = agent_name;
    }

    public String getAgent_tel() {
        return agent_tel;
    }

    public void setAgent_tel(String agent_tel) {
        this.agent_tel = agent_tel;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
