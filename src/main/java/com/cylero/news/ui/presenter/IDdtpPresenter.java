/*
 * Requests an order's image list for one view, filtered either by an image_other value or by an
 * image_type value. Both methods build the request from the inherited mApiService with ls_brand
 * after the url, register it through addSubscription, and send the String reply to the same
 * onDDtpListSuccess callback, so the view must know which filter it asked for. Errors go to
 * onError.
 */
package com.cylero.news.ui.presenter;

import android.util.Log;

import com.cylero.news.ui.base.BasePresenter;
import com.cylero.news.view.IDdtpView;

import rx.Subscriber;

public class IDdtpPresenter extends BasePresenter<IDdtpView>{


    public IDdtpPresenter(IDdtpView mView) {
        super(mView);
    }


    public void getDDtpList_other(String url, String order_code, String image_other) {
        Log.e("cylero","参数：order_code："+order_code+"image_other："+image_other);
        addSubscription(mApiService.getDDtpList_other(url,ls_brand,order_code,image_other), new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The localized message can be null, so onError must accept a null text.
                mView.onError(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                // getDDtpList_type delivers through this same callback, and the callback itself
                // does not say which request it answers.
                mView.onDDtpListSuccess(msg);
            }
        });
    }


    public void getDDtpList_type(String url, String order_code, String image_type) {
        Log.e("cylero","参数：order_code："+order_code+"image_type："+image_type);
        // Uses a separate service method from getDDtpList_other, passing image_type in the slot
        // after order_code.
        addSubscription(mApiService.getDDtpList_type(url,ls_brand,order_code,image_type), new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                mView.onDDtpListSuccess(msg);
            }
        });

    }
}
