/*
 * Holds one String result, null until setResult is called.
 */
package com.cylero.news.model;

public class Return {
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
