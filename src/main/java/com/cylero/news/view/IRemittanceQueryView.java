/*
 * A presenter reports the list and the sum requests here, unparsed; a failure of either goes to
 * onError.
 */
package com.cylero.news.view;

/**
 * Answers to the remittance list: each request's text as the server sent it, or an error message.
 */
public interface IRemittanceQueryView {

    void onError(String msg);

    void onRemittanListSuccess(String result);

    void onRemittanSumSuccess(String result);
}
