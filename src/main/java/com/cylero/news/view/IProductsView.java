/*
 * Nine success callbacks, one per request, pass raw text. Failures come through two channels:
 * onQuickError serves as a second error callback beside onError, and which requests use it is left
 * to the caller.
 */
package com.cylero.news.view;

/**
 * Answers to the product list screens: each request's text as the server sent it, or an error message.
 */
public interface IProductsView {

    void onError(String msg);

    void onHomeQuickInshopSuccess(String result);

    void onHomeQuickNameSuccess(String result);

    void onHomeQuickSuccess(String result);

    void onHomeQuickshopNoSuccess(String result);

    void onHomeQuickshopSuccess(String result);

    void onHomeQuickshopUpSuccess(String result);

    void onMoreTypeProduct(String result);

    void onProductsDialogLeftSuccess(String result);

    void onProductsDialogTopSuccess(String result);

    void onQuickError(String msg);
}
