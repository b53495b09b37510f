/*
 * One success callback per request passes raw text for the screen to parse; onError covers all.
 */
package com.cylero.news.view;

/**
 * Answers to the achievement check screen: each request's text as the server sent it, or an error message.
 */
public interface ICheckAchieveView {

    void onCheckListlSuccess(String result);

    void onCheckProvinceSuccess(String result);

    void onCheckqyjlSuccess(String result);

    void onError(String msg);
}
