/*
 * Holds only the code of the record that a write request created, as a string.
 */
package com.cylero.news.model.bean;

/**
 * Reply of a write request that hands back the code of the record it made.
 */
public class OkBean {
    private String back_code;

    public String getBack_code() {
        return back_code;
    }

    public void setBack_code(String back_code) {
        this.back_code = back_code;
    }
}
