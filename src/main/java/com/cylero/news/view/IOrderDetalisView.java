/*
 * Four success callbacks, one each for balance, products, settlement and submit, pass raw text;
 * onError covers all.
 */
package com.cylero.news.view;

/**
 * Answers to the order check screen: each request's text as the server sent it, or an error message.
 */
public interface IOrderDetalisView {

    void onError(String msg);

    void onOrderBalanceSuccess(String result);

    void onOrderProductInitSuccess(String result);

    void onOrderSettlementSuccess(String result);

    void onOrderSubSuccess(String result);
}
