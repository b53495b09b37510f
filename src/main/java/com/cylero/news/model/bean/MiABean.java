/*
 * Carries the two strings a store-archive save returns: its result and the code that the following
 * picture upload needs.
 */
package com.cylero.news.model.bean;

/**
 * Reply of saving a store archive: "ok" and the code under which its pictures are uploaded.
 */
public class MiABean {
    /**
     * Compare as "ok".equals(result) so that a null result simply fails the check.
     */
    private String result;
    private String back_code;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getBack_code() {
        return back_code;
    }

    public void setBack_code(String back_code) {
        this.back_code = back_code;
    }
}
