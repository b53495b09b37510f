/*
 * Single-method callback carrying an untyped payload and an integer type.
 */
package com.cylero.news.myinterface;

public interface CommonCallBack {
    void callBack(Object t, int type);
}
