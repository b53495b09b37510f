/*
 * Four lookups that do not depend on each other. Each passes the caller's URL and the inherited
 * ls_brand to mApiService and forwards the raw answer to the view. getLogisTics and getJzxInit
 * both report to onLogisTicsSuccess, so a screen that calls both gets their answers in one
 * callback, in arrival order, and has to tell them apart from the content. All failures reach
 * onError.
 */
package com.cylero.news.ui.presenter;

import com.cylero.news.ui.base.BasePresenter;
import com.cylero.news.view.ILogisTicsView;

import rx.Subscriber;

/**
 * Presenter of the shipment screens: an order's shipments and progress, a container's contents and
 * a parcel's tracking.
 */
public class ILogisTicsPresenter extends BasePresenter<ILogisTicsView> {

    public ILogisTicsPresenter(ILogisTicsView view) {
        super(view);
    }

    /** The shipments of an order. */
    public void getLogisTics(String url, String backCode) {
        // backCode is sent unchanged; nothing here checks it.
        addSubscription(mApiService.getLogisTics(url, ls_brand, backCode), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A throwable with no message hands null to onError.
                mView.onError(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                mView.onLogisTicsSuccess(msg);
            }
        });
    }

    /** The contents of a container; answered like the shipments. */
    public void getJzxInit(String url, String id) {
        addSubscription(mApiService.getJzxInit(url, ls_brand, id), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                mView.onLogisTicsSuccess(msg);
            }
        });
    }

    /** The progress of an order. */
    public void getOrderInfo(String url, String backCode) {
        // Uses the same backCode as getLogisTics, but the answer goes to onOrderInfo.
        addSubscription(mApiService.getOrderInfo(url, ls_brand, backCode), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                mView.onOrderInfo(msg);
            }
        });
    }

    /** The tracking of a parcel by its carrier code and number. */
    public void getwuliu(String url, String expCode, String expNo) {
        // Carrier code and number are passed through as strings; nothing here checks that they
        // match a carrier.
        addSubscription(mApiService.getwuliu(url, ls_brand, expCode, expNo), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                mView.ongetwuliu(msg);
            }
        });
    }
}
