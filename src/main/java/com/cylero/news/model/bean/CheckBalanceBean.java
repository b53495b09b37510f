/*
 * Holds one coupon row: a type, two double amounts, two dates, an agent name, a rule text and a
 * memo, with plain accessors.
 */
package com.cylero.news.model.bean;

/**
 * One subsidy coupon row of the balance / subsidy queries. The two amounts are numbers, because the
 * list subtracts one from the other to show what is left.
 */
public class CheckBalanceBean {
    private String sfsf;//补贴类型
    /**
     * Primitive doubles read 0.0 when the reply lacks them, so a missing amount cannot be told
     * from a real zero; subtracting doubles can leave long tails, for example 0.3 minus 0.1 gives
     * 0.19999999999999998, so results need rounding before display.
     */
    private double back_amount;//返还金额
    private double ysy_amount;//已使用金额
    /**
     * The dates stay as text; comparing arr_date with today to flag an expired coupon needs
     * parsing by the caller.
     */
    private String back_date;//发生日期
    private String arr_date;//有效期截止
    private String agent_name;
    private String bttfgz;//返还规则
    private String back_demo;

    public String getSfsf() {
        return sfsf;
    }

    public void setSfsf(String sfsf) {
        this.sfsf = sfsf;
    }

    public double getBack_amount() {
        return back_amount;
    }

    public void setBack_amount(double back_amount) {
        this.back_amount = back_amount;
    }

    public double getYsy_amount() {
        return ysy_amount;
    }

    public void setYsy_amount(double ysy_amount) {
        this.ysy_amount = ysy_amount;
    }

    public String getBack_date() {
        return back_date;
    }

    public void setBack_date(String back_date) {
        this.back_date = back_date;
    }

    public String getArr_date() {
        return arr_date;
    }

    public void setArr_date(String arr_date) {
        this.arr_date = arr_date;
    }

    public String getAgent_name() {
        return agent_name;
    }

    public void setAgent_name(String agent_name) {
        this.agent_name = agent_name;
    }

    public String getBttfgz() {
        return bttfgz;
    }

    public void setBttfgz(String bttfgz) {
        this.bttfgz = bttfgz;
    }

    public String getBack_demo() {
        return back_demo;
    }

    public void setBack_demo(String back_demo) {
        this.back_demo = back_demo;
    }
}
