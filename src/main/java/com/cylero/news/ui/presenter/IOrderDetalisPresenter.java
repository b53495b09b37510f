/*
 * Two lookups keyed by the same backCode, one for the lines and one for the totals. Each is sent
 * through mApiService with the inherited ls_brand and forwarded raw to its own view callback. They
 * run independently, so their answers can arrive in either order, and a failure of either goes to
 * the same onError.
 */
package com.cylero.news.ui.presenter;

import com.cylero.news.ui.base.BasePresenter;
import com.cylero.news.view.IOrderDetalisView;

import rx.Subscriber;

/**
 * Presenter of the order check screen: an order's (or return's) lines and totals.
 */
public class IOrderDetalisPresenter extends BasePresenter<IOrderDetalisView> {

    public IOrderDetalisPresenter(IOrderDetalisView view) {
        super(view);
    }

    /** The lines of the order. */
    public void getOrderProductInit(String url, String backCode) {
        addSubscription(mApiService.getOrderProductInit(url, ls_brand, backCode), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                mView.onOrderProductInitSuccess(msg);
            }
        });
    }

    /** The totals and delivery data of the order. */
    public void getOrderBalance(String url, String backCode) {
        // Nothing ties this request to getOrderProductInit, so one can fail while the other
        // succeeds.
        addSubscription(mApiService.getOrderBalance(url, ls_brand, backCode), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                mView.onOrderBalanceSuccess(msg);
            }
        });
    }
}
