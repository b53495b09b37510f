/*
 * Success callbacks separate the list request from the submit request; failures go to onError.
 */
package com.cylero.news.view;

/**
 * Answers to the store change screens: each request's text as the server sent it, or an error message.
 */
public interface IBianGengView {

    void getBGListSuccess(String result);

    void getBGSubSuccess(String result);

    void onError(String msg);
}
