/*
 * Backs the remittance query view with a list request and a total request for one customer, year
 * and month. Both log their parameters at error level, register a request through addSubscription
 * and report failures to onError with the exception's localized message.
 */
package com.cylero.news.ui.presenter;

import android.util.Log;

import com.cylero.news.ui.base.BasePresenter;
import com.cylero.news.view.IRemittanceQueryView;

import rx.Subscriber;

public class IRemittanceQueryPresenter extends BasePresenter<IRemittanceQueryView> {

    public IRemittanceQueryPresenter(IRemittanceQueryView view) {
        super(view);
    }
    /**
     * getRemittanList and getRemittanSum make the identical getFinanRecon call with an empty last
     * argument. They differ only in whether the reply reaches onRemittanListSuccess or
     * onRemittanSumSuccess.
     */
    public void getRemittanList(String url,String Cust_Code,String Year,String Month) {
        Log.e("cylero","汇款单列表参数,Cust_Code:"+Cust_Code+",Year"+Year+",Month"+Month);
        addSubscription(mApiService.getFinanRecon(url,ls_brand,Cust_Code,Year,Month,""), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }
            @Override
            public void onNext(String msg) {
                mView.onRemittanListSuccess(msg);
            }
        });
    }
    public void getRemittanSum(String url,String Cust_Code,String Year,String Month) {
        Log.e("cylero","汇款单总款参数,Cust_Code:"+Cust_Code+",Year"+Year+",Month"+Month);
        // Same request as the list method, routed to the total callback.
        addSubscription(mApiService.getFinanRecon(url,ls_brand,Cust_Code,Year,Month,""), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }
            @Override
            public void onNext(String msg) {
                mView.onRemittanSumSuccess(msg);
            }
        });
    }
}
