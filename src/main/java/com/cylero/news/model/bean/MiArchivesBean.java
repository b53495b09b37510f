/*
 * Describes one store of the archives list: its name and code, address, star level, area manager,
 * purchase and payment totals, and a contact. Every field is a string, so any sorting or
 * arithmetic on the amounts or the star level must parse them first.
 */
package com.cylero.news.model.bean;

/**
 * One store row of the store archives (门店档案) list.
 */
public class MiArchivesBean {
    private String agent_name;
    /**
     * Identifier of the store, kept apart from the display name in agent_name.
     */
    private String agent_code;
    private String agent_address;
    /**
     * A string, not a number, so a star display has to parse it and cope with null or non-numeric
     * text.
     */
    private String agent_starlevel;//星级
    private String domain_man;//区域经理
    /**
     * amount and hk_amount are separate totals; neither is derived from the other here.
     */
    private String amount;//进货额
    private String hk_amount;//打款额
    private String contact_man;
    /**
     * The store's phone, held separately from contact_man.
     */
    private String agent_tel;

    public String getAgent_name() {
        return agent_name;
    }

    public void setAgent_name(String agent_name) {
        this.agent_name = agent_name;
    }

    public String getAgent_code() {
        return agent_code;
    }

    public void setAgent_code(String agent_code) {
        this.agent_code = agent_code;
    }

    public String getAgent_address() {
        return agent_address;
    }

    public void setAgent_address(String agent_address) {
        this.agent_address = agent_address;
    }

    public String getAgent_starlevel() {
        return agent_starlevel;
    }

    public void setAgent_starlevel(String agent_starlevel) {
        this.agent_starlevel = agent_starlevel;
    }

    public String getDomain_man() {
        return domain_man;
    }

    public void setDomain_man(String domain_man) {
        this.domain_man = domain_man;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getHk_amount() {
        return hk_amount;
    }

    public void setHk_amount(String hk_amount) {
        this.hk_amount = hk_amount;
    }

    public String getContact_man() {
        return contact_man;
    }

    public void setContact_man(String contact_man) {
        this.contact_man = contact_man;
    }

    public String getAgent_tel() {
        return agent_tel;
    }

    public void setAgent_tel(String agent_tel) {
        this.agent_tel = agent_tel;
    }
}
