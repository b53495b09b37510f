/*
 * Holds a flat record of String and double values, each exposed through a getter and setter that
 * add no checks or calculation.
 */
package com.cylero.news.model.bean;

public class CheckAchieveBean {

    private String open_flag;
    /**
     * totalnum and rownum are Strings, so callers must parse them and handle null before any
     * arithmetic.
     */
    private String totalnum;
    private String agent_name;
    private String agent_code;
    private String contact_man;
    private String rownum;
    /**
     * The double fields byyj, xsrw, wcje and byrw start at 0.0, so an unset amount cannot be told
     * apart from a real zero. The String fields, by contrast, start null.
     */
    private double byyj;
    private double xsrw;
    private double wcje;
    /**
     * wcl is stored text, not computed from wcje or any other field here, so it can disagree with
     * them when a caller updates only one side.
     */
    private String wcl;
    private String sts;
    private double byrw;
    /**
     * Held as given; no format is checked.
     */
    private String agent_tel;

    public String getAgent_tel() {
        return agent_tel;
    }

    public void setAgent_tel(String agent_tel) {
        this.agent_tel = agent_tel;
    }

    public double getWcje() {
        return wcje;
    }

    public void setWcje(double wcje) {
        this.wcje = wcje;
    }

    public String getRownum() {
        return rownum;
    }

    public void setRownum(String rownum) {
        this.rownum = rownum;
    }

    public String getWcl() {
        return wcl;
    }

    public void setWcl(String wcl) {
        this.wcl = wcl;
    }

    public double getByrw() {
        return byrw;
    }

    public void setByrw(int byrw) {
        this.byrw = byrw;
    }

    public String getSts() {
        return sts;
    }

    public void setSts(String sts) {
        this.sts = sts;
    }

    public String getAgent_name() {
        return agent_name;
    }

    public void setAgent_name(String agent_name) {
        this.agent_name = agent_name;
    }

    public String getOpen_flag() {
        return open_flag;
    }

    public void setOpen_flag(String open_flag) {
        this.open_flag = open_flag;
    }

    public String getTotalnum() {
        return totalnum;
    }

    public void setTotalnum(String totalnum) {
        this.totalnum = totalnum;
    }

    public double getByyj() {
        return byyj;
    }

    public void setByyj(double byyj) {
        this.byyj = byyj;
    }

    public double getXsrw() {
        return xsrw;
    }

    public void setXsrw(int xsrw) {
        this.xsrw = xsrw;
    }

    public String getAgent_code() {
        return agent_code;
    }

    public void setAgent_code(String agent_code) {
        this.agent_code = agent_code;
    }

    public String getContact_man() {
        return contact_man;
    }

    public void setContact_man(String contact_man) {
        this.contact_man = contact_man;
    }
}
