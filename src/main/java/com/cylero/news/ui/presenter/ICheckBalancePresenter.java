/*
 * Loads a starting balance record and runs filtered, paged balance queries for one view. Each
 * method builds its request from the inherited mApiService with ls_brand after the url, registers
 * it with addSubscription and routes the String reply to its own view callback, while failures go
 * to onError. getBalanceQueck and getBalanceQueckAll send identical requests and differ only in
 * the callback that receives the reply.
 */
package com.cylero.news.ui.presenter;

import android.util.Log;

import com.cylero.news.ui.base.BasePresenter;
import com.cylero.news.view.ICheckBalanceView;

import rx.Subscriber;

public class ICheckBalancePresenter extends BasePresenter<ICheckBalanceView>{


    public ICheckBalancePresenter(ICheckBalanceView mView) {
        super(mView);
    }

    public void getBalanceInit(String url, String Cust_Code) {
        Log.e("cylero","参数：Cust_Code："+Cust_Code);
        addSubscription(mApiService.getBalanceInit(url,ls_brand,Cust_Code), new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The localized message can be null when the throwable has none, so onError must
                // tolerate it.
                mView.onError(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                mView.getBalanceInitSuccess(msg);
            }
        });
    }


    public void getBalanceQueck(String url, String bt_date1, String bt_date2, String agent_code, String sfsf, String domain_man, String page, String content) {
        Log.e("cylero","参数：bt_date1："+bt_date1+"/bt_date2："+bt_date2+"/agent_code"+agent_code+"/sfsf"+sfsf+"/domain_man"+domain_man+"/content"+content);
        // The request url is logged as well, which the All variant does not do.
        Log.i("devtag", "getBalanceQueck: "+url);
        // page and content are forwarded after domain_man, matching the signature order.
        addSubscription(mApiService.getBalanceQueck(url,ls_brand,bt_date1,bt_date2,agent_code,sfsf,domain_man,page,content), new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                mView.getBalanceQueckSuccess(msg);
            }
        });
    }

    public void getBalanceQueckAll(String url, String bt_date1, String bt_date2, String agent_code, String sfsf, String domain_man, String page, String content) {
        Log.e("cylero","参数：bt_date1："+bt_date1+"/bt_date2："+bt_date2+"/agent_code"+agent_code+"/sfsf"+sfsf+"/domain_man"+domain_man+"/content"+content);
        // Same service method and argument order as getBalanceQueck; only the success callback,
        // getBalanceQueckallSuccess, differs, so the view can handle the two replies differently.
        addSubscription(mApiService.getBalanceQueck(url,ls_brand,bt_date1,bt_date2,agent_code,sfsf,domain_man,page,content), new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                mView.getBalanceQueckallSuccess(msg);
            }
        });
    }
}
