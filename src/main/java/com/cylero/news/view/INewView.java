/*
 * One success callback passes the raw notice list text; onError reports failures.
 */
package com.cylero.news.view;

/**
 * Answers to a notice's screen: each request's text as the server sent it, or an error message.
 */
public interface INewView {

    void onError(String msg);

    void onNewListSuccess(String result);
}
