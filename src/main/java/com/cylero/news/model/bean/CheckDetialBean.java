/*
 * Holds one dealer row of three strings, agent_name, fact_num and fact_amount, with plain
 * accessors.
 */
package com.cylero.news.model.bean;

/**
 * One dealer row of a best-seller detail: the dealer with the quantity and amount it bought.
 */
public class CheckDetialBean {
    private String agent_name;
    /**
     * Both figures are text, so a total over all rows needs parsing each value and skipping or
     * rejecting null ones.
     */
    private String fact_num;
    private String fact_amount;

    public String getAgent_name() {
        return agent_name;
    }

    public void setAgent_name(String agent_name) {
        this.agent_name = agent_name;
    }

    public String getFact_num() {
        return fact_num;
    }

    public void setFact_num(String fact_num) {
        this.fact_num = fact_num;
    }

    public String getFact_amount() {
        return fact_amount;
    }

    public void setFact_amount(String fact_amount) {
        this.fact_amount = fact_amount;
    }
}
