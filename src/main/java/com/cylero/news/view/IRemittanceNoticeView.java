/*
 * A presenter calls one success method per finished request with its reply unparsed; any failed
 * request goes to onError instead.
 */
package com.cylero.news.view;

/**
 * Answers to the remittance notice screen: each request's text as the server sent it, or an error message.
 */
public interface IRemittanceNoticeView {

    void onBackInitSuccess(String result);

    void onError(String msg);

    void onOrderCodeSuccess(String result);

    void onSubBankSuccess(String result);
}
