/*
 * Sends the order list query and the receipt confirmation through mApiService with the inherited
 * ls_brand. Each raw answer goes to its own view callback, and any failure goes to onError. The
 * server does the paging and filtering; every argument, the page number included, is passed on
 * unchanged as a string.
 */
package com.cylero.news.ui.presenter;

import com.cylero.news.ui.base.BasePresenter;
import com.cylero.news.view.IOrderQueryView;

import rx.Subscriber;

/**
 * Presenter of the order query screens: one page of orders and the receipt confirmation.
 */
public class IOrderQueryPresenter extends BasePresenter<IOrderQueryView> {

    public IOrderQueryPresenter(IOrderQueryView view) {
        super(view);
    }

    /**
     * One page of the agent's orders ("" for agentCode: every agent's) in a payment state and a
     * date range, narrowed to an area manager's and to a search text when these are not "".
     */
    public void getPayment(String url, String agentCode, String state, String page, String beginDate,
                           String endDate, String domainMan, String content) {
        // The nine values reach the service by position. Swapping beginDate and endDate, or
        // domainMan and content, still compiles but sends the wrong filter.
        addSubscription(mApiService.getPayment(url, ls_brand, agentCode, state, page, beginDate, endDate, domainMan, content),
                new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getLocalizedMessage());
                    }

                    @Override
                    public void onNext(String msg) {
                        mView.onGetPaymentSuccess(msg);
                    }
                });
    }

    /** Confirms the receipt of an order (action "update"). */
    public void getSub(String url, String backCode, String action) {
        // The caller supplies action; the presenter does not set it to "update" itself.
        addSubscription(mApiService.getSub(url, ls_brand, backCode, action), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                mView.onGetSubSuccess(msg);
            }
        });
    }
}
