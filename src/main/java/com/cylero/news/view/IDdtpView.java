/*
 * One request with one success callback of raw text, plus onError for failures.
 */
package com.cylero.news.view;

/**
 * Answers to the order pictures screen: each request's text as the server sent it, or an error message.
 */
public interface IDdtpView {

    void onDDtpListSuccess(String result);

    void onError(String msg);
}
