/*
 * A cart presenter calls back here: only the cart read hands over parsed lines, the rule-breaking
 * lines and the total, while every other request passes just the server's raw reply, and failures
 * go to onError.
 */
package com.cylero.news.view;

import com.cylero.news.model.bean.ShopBean;

import java.util.List;

/**
 * Answers to the cart screens: each request's text as the server sent it, or an error message.
 */
public interface IShopView {

    void onError(String msg);

    /**
     * The cart: its lines, the lines whose quantity breaks the pack or minimum order rule, and
     * the total; result is "" for a read cart, "[]" for an empty one and "neterror" on failure.
     */
    void onShopInitSuccess(String result, List<ShopBean> shopList, List<ShopBean> errShopList, Double productMoney);

    void onHomeQuickshopSuccess(String result);

    void onHomeQuickshopNoSuccess(String result);

    void onHomeQuickshopUpSuccess(String result);

    void onShopDelSuccess(String result);

    void onShopSubSuccess(String result);

    void onShopGiftSuccess(String result);

    void onShopEwmSuccess(String result);
}
