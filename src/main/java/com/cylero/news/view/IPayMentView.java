/*
 * Success callbacks for setup, payment and the two pay channels pass raw text; onError covers
 * failures of any request.
 */
package com.cylero.news.view;

/**
 * Answers to the licence payment screens: each request's text as the server sent it, or an error message.
 */
public interface IPayMentView {

    void onError(String msg);

    void onGetAliPaySuccess(String result);

    void onGetLoginInitSuccess(String result);

    void onGetPaySuccess(String result);

    void onGetWeChatSuccess(String result);
}
