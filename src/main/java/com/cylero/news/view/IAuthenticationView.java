/*
 * Two requests have separate success callbacks, both with raw text, and onErr covers failures.
 */
package com.cylero.news.view;

/**
 * Answers to the order delivery data screen: each request's text as the server sent it, or an error message.
 */
public interface IAuthenticationView {

    void onAuthentication1success(String result);

    void onAuthentication2success(String result);

    void onErr(String msg);
}
