/*
 * Eight success callbacks, one per gift request, each pass raw text for the screen to parse. A
 * single onError reports a failure of any of them.
 */
package com.cylero.news.view;

/**
 * Answers to the gift choice screen: each request's text as the server sent it, or an error message.
 */
public interface IGiftView {

    void onError(String msg);

    void onGiftInitSuccess(String result);

    void onGiftNumberSuccess(String result);

    void onGiftRustSuccess(String result);

    void onGiftSouSuccess(String result);

    void onGiftSubSuccess(String result);

    void onGiftSuccess(String result);

    void onGiftSumSuccess(String result);

    void onGiftYXSuccess(String result);
}
