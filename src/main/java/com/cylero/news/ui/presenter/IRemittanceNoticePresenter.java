/*
 * Backs the remittance notice view with three separate requests: loading initial data, submitting
 * the notice form, and fetching an order code. Each sends its arguments with the inherited
 * ls_brand and is registered through addSubscription. Each delivers the raw String reply to its
 * own IRemittanceNoticeView callback, and failures go to onError as the exception's localized
 * message.
 */
package com.cylero.news.ui.presenter;

import android.util.Log;

import com.cylero.news.ui.base.BasePresenter;
import com.cylero.news.view.IRemittanceNoticeView;

import rx.Subscriber;

public class IRemittanceNoticePresenter extends BasePresenter<IRemittanceNoticeView> {

    public IRemittanceNoticePresenter(IRemittanceNoticeView view) {
        super(view);
    }
    public void getBackInit(String url) {
        addSubscription(mApiService.getBackInit(url,ls_brand), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }
            @Override
            public void onNext(String msg) {
              mView.onBackInitSuccess(msg);
                Log.i("chuishen", "onNext: "+msg);
            }
        });
    }
    public void getSubBackInit(String url,String agent_code,String yhdm,String order_amount,String bankname,String jsdh,String back_code) {
        // The six form values are forwarded unchanged, in declared order, after ls_brand. The
        // presenter does not check values such as order_amount, so any validation is left to the
        // caller.
        addSubscription(mApiService.getSubBackInit(url,ls_brand, agent_code, yhdm, order_amount, bankname, jsdh, back_code), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }
            @Override
            public void onNext(String msg) {
                mView. onSubBankSuccess(msg);
            }
        });
    }
    public void getOrderCode(String url,String yhdm) {
        // Only yhdm is sent besides ls_brand, and the reply goes to onOrderCodeSuccess.
        addSubscription(mApiService.getOrderCode( url,ls_brand,yhdm), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                mView.onOrderCodeSuccess(msg);
            }
        });
    }
}
