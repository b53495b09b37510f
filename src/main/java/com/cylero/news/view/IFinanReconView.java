/*
 * One success callback carries the raw statement text; onError reports failures.
 */
package com.cylero.news.view;

/**
 * Answers to the account statement screen: each request's text as the server sent it, or an error message.
 */
public interface IFinanReconView {

    void onError(String msg);

    void onFinanReconSuccess(String result);
}
