/*
 * Separate success callbacks for setup and the two queries pass raw text; onError covers failures.
 */
package com.cylero.news.view;

/**
 * Answers to the subsidy balance screen: each request's text as the server sent it, or an error message.
 */
public interface ICheckBalanceView {

    void getBalanceInitSuccess(String result);

    void getBalanceQueckSuccess(String result);

    void getBalanceQueckallSuccess(String result);

    void onError(String msg);
}
