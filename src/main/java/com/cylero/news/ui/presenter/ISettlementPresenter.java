/*
 * Fetches settlement data for an ISettlementView with two independent requests: the available
 * payment methods, and a refreshed order balance for a back code. Both add the inherited ls_brand,
 * register through addSubscription and report failures through the view's onErr rather than
 * onError.
 */
package com.cylero.news.ui.presenter;

import android.util.Log;

import com.cylero.news.ui.base.BasePresenter;
import com.cylero.news.view.ISettlementView;

import rx.Subscriber;

public class ISettlementPresenter extends BasePresenter<ISettlementView> {

    public ISettlementPresenter(ISettlementView mView) {
        super(mView);
    }

    /*获取付款方式*/
    public void getSetPayment(String url) {
        addSubscription(mApiService.getSetPayment(url,ls_brand), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                mView.onErr(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                // The view receives the response before it is logged under the chuishen tag, so
                // the log line runs only if that callback returns normally.
                mView.onSetPaymentSuccess(msg);
                Log.i("chuishen", "onNext: "+msg);
            }
        });
    }

    /*结算前刷新*/
    public void getOrderBalance(String url,String backCode) {
        addSubscription(mApiService.getOrderBalance(url,ls_brand,backCode), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                mView.onErr(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String result) {
                mView.onOrderBalanceSuccess(result);
            }
        });
    }
}
