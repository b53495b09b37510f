/*
 * Implementers receive the raw server text and parse it themselves; failures arrive only through
 * onError.
 */
package com.cylero.news.view;

/**
 * Answers to the distributors' orders screen: each request's text as the server sent it, or an error message.
 */
public interface Fenxiao {

    void onError(String msg);

    void onGetPaymentSuccess(String result);
}
