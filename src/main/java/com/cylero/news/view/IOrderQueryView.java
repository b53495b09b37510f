/*
 * Payment and submit requests have separate success callbacks with raw text; failures go to
 * onError.
 */
package com.cylero.news.view;

/**
 * Answers to the order query screens: each request's text as the server sent it, or an error message.
 */
public interface IOrderQueryView {

    void onError(String msg);

    void onGetPaymentSuccess(String result);

    void onGetSubSuccess(String result);
}
