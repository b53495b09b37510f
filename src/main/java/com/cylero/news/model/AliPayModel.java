/*
 * Holds a result text and a reason text, both null until set; nothing here decides what counts as
 * success.
 */
package com.cylero.news.model;

public class AliPayModel {
    private String result;
    private String reason;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
