/*
 * Each shipment or order request has its own callback with raw text; onError covers failures.
 */
package com.cylero.news.view;

/**
 * Answers to the shipment screens: each request's text as the server sent it, or an error message.
 */
public interface ILogisTicsView {

    void onError(String msg);

    void onLogisTicsSuccess(String result);

    void onOrderInfo(String result);

    void ongetwuliu(String result);
}
