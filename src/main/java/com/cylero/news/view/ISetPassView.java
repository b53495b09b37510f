/*
 * The password request's reply arrives unparsed in onPassWordSuccess, and a failure in onError.
 */
package com.cylero.news.view;

/**
 * Answers to the password screen: each request's text as the server sent it, or an error message.
 */
public interface ISetPassView {

    void onError(String msg);

    void onPassWordSuccess(String result);
}
