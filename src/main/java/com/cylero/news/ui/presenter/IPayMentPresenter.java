/*
 * Drives the payment view. Each public method starts one request through the inherited
 * mApiService, usually with the inherited ls_brand added, and registers it with addSubscription
 * alongside an anonymous Subscriber. A reply's raw String goes from onNext to the matching
 * IPayMentView callback. Any failure goes to mView.onError with the throwable's localized message.
 * onCompleted is empty, so the view learns of success only through onNext, and the presenter keeps
 * no state of its own between calls.
 */
package com.cylero.news.ui.presenter;

import android.util.Log;

import com.cylero.news.ui.base.BasePresenter;
import com.cylero.news.view.IPayMentView;

import rx.Subscriber;

public class IPayMentPresenter extends BasePresenter<IPayMentView> {

    public IPayMentPresenter(IPayMentView view) {
        super(view);
    }

    /**
     * Sends lxfs, yxq, device_token and out_trade_no to the given url, with ls_brand inserted
     * after the url. The debug log records the first three but not out_trade_no, and the raw reply
     * reaches onGetPaySuccess.
     */
    public void getPay(String url,String lxfs,String yxq,String device_token,String out_trade_no) {
        Log.d("chuishen", "getPaylxfs: "+lxfs+"-----yxq"+yxq+"------device_token"+device_token);
        addSubscription(mApiService.getPay(url,ls_brand,lxfs,yxq,device_token,out_trade_no), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            // getLocalizedMessage can return null for a throwable without a message, so the view
            // must accept a null text here.
            mView.onError(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                mView.onGetPaySuccess(msg);
            }
        });
    }
    /**
     * getWeChat and getAliPay take the same six arguments in the same order. They differ only in
     * the API method they call and the view callback that receives the reply.
     */
    public void getWeChat(String url,String  ip_address,String total_fee,String phone,String month,String product) {
        addSubscription(mApiService.getWeChat(url,ls_brand,ip_address,total_fee,phone,month,product), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                Log.i("chuishen", "onNext: "+msg);
                mView.onGetWeChatSuccess(msg);
            }
        });
    }
    //支付宝支付
    public void getAliPay(String url,String  ip_address,String total_fee,String phone,String month,String product) {
        addSubscription(mApiService.getAliPay(url,ls_brand,ip_address,total_fee,phone,month,product), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                mView.onGetAliPaySuccess(msg);
                Log.i("idh_pay", "onNext: "+msg);
            }
        });
    }
    public void getLoginInit(String ls_brand,String lxfs) {
        // Neither the ls_brand parameter nor a url is sent. The request carries only lxfs, and its
        // reply goes to onGetLoginInitSuccess.
        addSubscription(mApiService.getLoginInit(lxfs), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                mView.onGetLoginInitSuccess(msg);
            }
        });
    }
}
