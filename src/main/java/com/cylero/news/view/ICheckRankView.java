/*
 * Each request has its own success callback with the raw text; failures from any request go to
 * onError.
 */
package com.cylero.news.view;

/**
 * Answers to the ranking and list check screens: each request's text as the server sent it, or an error message.
 */
public interface ICheckRankView {

    void onCheckRankSuccess(String result);

    void onCheckSumSuccess(String result);

    void onCheckqyjlSuccess(String result);

    void onError(String msg);
}
