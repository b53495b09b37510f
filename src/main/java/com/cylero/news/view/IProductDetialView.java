/*
 * Seven success callbacks, one per request, pass raw text, sharing most names with IProductsView's
 * callbacks. A single onError reports failures.
 */
package com.cylero.news.view;

/**
 * Answers to the product detail screens: each request's text as the server sent it, or an error message.
 */
public interface IProductDetialView {

    void onError(String msg);

    void onHomeQuickInshopSuccess(String result);

    void onHomeQuickNameSuccess(String result);

    void onHomeQuickshopNoSuccess(String result);

    void onHomeQuickshopSuccess(String result);

    void onHomeQuickshopUpSuccess(String result);

    void onMoreTypeProduct(String result);

    void onProductDetialSuccess(String result);
}
