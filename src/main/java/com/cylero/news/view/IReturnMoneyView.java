/*
 * A presenter calls one success method per finished request with its unparsed reply; a failed
 * request of any kind goes to onError.
 */
package com.cylero.news.view;

/**
 * Answers to the remittance confirmation screen: each request's text as the server sent it, or an error message.
 */
public interface IReturnMoneyView {

    void onError(String msg);

    void onGetConfirmSuccess(String result);

    void onGetNoConfiSuccess(String result);

    void onGetSumSuccess(String result);

    void onGetYesConfiSuccess(String result);
}
