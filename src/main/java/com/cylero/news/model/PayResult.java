/*
 * Copies two values out of a result map at construction and exposes them read-only; a null map
 * leaves both fields null.
 */
package com.cylero.news.model;

import java.util.Map;

// Result of an Alipay payment, read from the map the SDK returns.
public class PayResult {
    private String result;
    private String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        // Map.get returns null for an absent key, so a map lacking either key also leaves that
        // field null.
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResult() {
        return result;
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
