/*
 * One success callback per request (list, series, sum, type) with raw text; onError reports
 * failures.
 */
package com.cylero.news.view;

/**
 * Answers to the sales-by-model check screens: each request's text as the server sent it, or an error message.
 */
public interface ICheckView {

    void onCheckListSuccess(String result);

    void onCheckSeriesSuccess(String result);

    void onCheckSumSuccess(String result);

    void onCheckTypeSuccess(String result);

    void onError(String msg);
}
