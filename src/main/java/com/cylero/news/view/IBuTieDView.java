/*
 * Four success callbacks, one per subsidy request, pass raw text; onErr reports any failure.
 */
package com.cylero.news.view;

/**
 * Answers to the order subsidy screen: each request's text as the server sent it, or an error message.
 */
public interface IBuTieDView {

    void onBuTieAmountsuccess(String result);

    void onBuTieCheXiaosuccess(String result);

    void onBuTieDingDansuccess(String result);

    void onBuTieQueDingsuccess(String result);

    void onErr(String msg);
}
