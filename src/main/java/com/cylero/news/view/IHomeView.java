/*
 * Six success callbacks, one per home page request, pass raw text. A failure of any request
 * arrives through the single onError.
 */
package com.cylero.news.view;

/**
 * Answers to the home page: each request's text as the server sent it, or an error message.
 */
public interface IHomeView {

    void onError(String msg);

    void onHomeDaySuccess(String result);

    void onHomeDiscountSuccess(String result);

    void onHomeDistributorSuccess(String result);

    void onHomeSowingMapSuccess(String result);

    void onNewListSuccess(String result);

    void onNewYdSuccess(String result);
}
