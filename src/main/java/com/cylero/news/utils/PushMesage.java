/*
 * Holds one message text, fixed at construction; receivers compare it against the known texts
 * through getMsg.
 */
package com.cylero.news.utils;

/**
 * EventBus event between the cart and product screens, e.g. "更新购物车数量" (cart count changed).
 */
public class PushMesage {

    private final String msg;

    public PushMesage(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
