/*
 * Two requests report here unparsed, in onOrderBalanceSuccess and onSetPaymentSuccess; failures of
 * either arrive in onErr.
 */
package com.cylero.news.view;

/**
 * Answers to the settlement screen: each request's text as the server sent it, or an error message.
 */
public interface ISettlementView {

    void onErr(String msg);

    void onOrderBalanceSuccess(String result);

    void onSetPaymentSuccess(String result);
}
