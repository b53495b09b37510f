/*
 * The list request's reply arrives unparsed in onNewsList, and a failure in onError.
 */
package com.cylero.news.view;

/**
 * Answers to the notice list: each request's text as the server sent it, or an error message.
 */
public interface NewListView {

    void onError(String msg);

    void onNewsList(String result);
}
