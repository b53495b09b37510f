/*
 * Describes one order of the order query: its code and status, a product summary, the quantity and
 * date, the salesperson and dealer, invoice and delivery fields, the newest logistics note and
 * installation details. Every field except back_num is a string and is shown as received.
 */
package com.cylero.news.model.bean;

/**
 * One order row of the order query. back_num is a number because the list formats it with a
 * NumberFormat.
 */
public class OrderQueryBean {
    /**
     * Order code, the only field here that identifies the order.
     */
    private String back_code;
    /**
     * Raw status text; any mapping to a label or a colour happens outside this class.
     */
    private String sts;//订单状态
    /**
     * Splitting needs an escaped pattern such as "\\|\\|", because split takes a regex and a bare
     * "||" would match the empty string. For example, "Oak board||a.jpg" gives "Oak board" at
     * index 0 and "a.jpg" at index 1. A value without the separator yields a single part, so check
     * the length before reading index 1.
     */
    private String productinfo;//"名称||图片"
    /**
     * A double, so a count of 3 is held as 3.0 and stays 0.0 until set; that is why display goes
     * through formatting and not String.valueOf.
     */
    private double back_num;//商品件数
    private String back_date;
    private String ywy;
    private String agent_name;
    private String invoice_title;
    private String arr_man;
    private String arr_tel;
    private String arr_address;
    private String content;//最新物流轨迹
    private String servername;//安装门店
    private String yf_amount;
    private String bank_serv;//安装单号

    public String getBack_code() {
        return back_code;
    }

    public void setBack_code(String back_code) {
        this.back_code = back_code;
    }

    public String getSts() {
        return sts;
    }

    public void setSts(String sts) {
        this.sts = sts;
    }

    public String getProductinfo() {
        return productinfo;
    }

    public void setProductinfo(String productinfo) {
        this.productinfo = productinfo;
    }

    public double getBack_num() {
        return back_num;
    }

    public void setBack_num(double back_num) {
        this.back_num = back_num;
    }

    public String getBack_date() {
        return back_date;
    }

    public void setBack_date(String back_date) {
        this.back_date = back_date;
    }

    public String getYwy() {
        return ywy;
    }

    public void setYwy(String ywy) {
        this.ywy = ywy;
    }

    public String getAgent_name() {
        return agent_name;
    }

    public void setAgent_name(String agent_name) {
        this.agent_name = agent_name;
    }

    public String getInvoice_title() {
        return invoice_title;
    }

    public void setInvoice_title(String invoice_title) {
        this.invoice_title = invoice_title;
    }

    public String getArr_man() {
        return arr_man;
    }

    public void setArr_man(String arr_man) {
        this.arr_man = arr_man;
    }

    public String getArr_tel() {
        return arr_tel;
    }

    public void setArr_tel(String arr_tel) {
        this.arr_tel = arr_tel;
    }

    public String getArr_address() {
        return arr_address;
    }

    public void setArr_address(String arr_address) {
        this.arr_address = arr_address;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getServername() {
        return servername;
    }

    public void setServername(String servername) {
        this.servername = servername;
    }

    public String getYf_amount() {
        return yf_amount;
    }

    public void setYf_amount(String yf_amount) {
        this.yf_amount = yf_amount;
    }

    public String getBank_serv() {
        return bank_serv;
    }

    public void setBank_serv(String bank_serv) {
        this.bank_serv = bank_serv;
    }
}
