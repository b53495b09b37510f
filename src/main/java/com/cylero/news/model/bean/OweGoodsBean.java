/*
 * Describes one owed-goods line: the order code and date, the product series, code, image and
 * unit, and three quantities. The quantities are strings as received, and the class does no
 * arithmetic on them.
 */
package com.cylero.news.model.bean;

/**
 * One owed-goods row (欠货查询): what was ordered, what was shipped and what is still owed.
 */
public class OweGoodsBean {
    private String back_code;
    /**
     * Order time as unparsed text; sort or filter by date only after parsing it.
     */
    private String sh_date;//下单时间
    private String series_name;
    private String product_code;
    private String product_image;
    private String product_untl;
    /**
     * fact_num, reved_num and qhs are stored independently, and nothing keeps qhs equal to
     * fact_num minus reved_num. For example, setting ordered "10" and shipped "7" does not set
     * owed to "3"; each value must come from the reply or be set by the caller.
     */
    private String fact_num;//订货
    private String reved_num;//实发
    private String qhs;//欠货

    public String getBack_code() {
        return back_code;
    }

    public void setBack_code(String back_code) {
        this.back_code = back_code;
    }

    public String getSh_date() {
        return sh_date;
    }

    public void setSh_date(String sh_date) {
        this.sh_date = sh_date;
    }

    public String getSeries_name() {
        return series_name;
    }

    public void setSeries_name(String series_name) {
        this.series_name = series_name;
    }

    public String getProduct_code() {
        return product_code;
    }

    public void setProduct_code(String product_code) {
        this.product_code = product_code;
    }

    public String getProduct_image() {
        return product_image;
    }

    public void setProduct_image(String product_image) {
        this.product_image = product_image;
    }

    public String getProduct_untl() {
        return product_untl;
    }

    public void setProduct_untl(String product_untl) {
        this.product_untl = product_untl;
    }

    public String getFact_num() {
        return fact_num;
    }

    public void setFact_num(String fact_num) {
        this.fact_num = fact_num;
    }

    public String getReved_num() {
        return reved_num;
    }

    public void setReved_num(String reved_num) {
        this.reved_num = reved_num;
    }

    public String getQhs() {
        return qhs;
    }

    public void setQhs(String qhs) {
        this.qhs = qhs;
    }
}
