package com.brarebex.model;

/**
 * Posted on EventBus when the chosen gifts change: the total after discounts and the
 * amount still free to choose, both as the server's text.
 */
public class YouhuiDetailEvent {

    private String total_je;
    private String xg_je;

    public YouhuiDetailEvent(String total_je, String xg_je) {
        this.total_je = total_je;
        this.xg_je = xg_je;
    }

    public String getTotal_je() {
        return total_je;
    }

    public void setTotal_je(String total_je) {
        this.total_je = total_je;
    }

    public String getXg_je() {
        return xg_je;
    }

    public void setXg_je(String xg_je) {
        this.xg_je = xg_je;
    }
}
