/*
 * Submits a password-setting request for an ISetPassView: getSetPass sends YHH, PASSWORD and
 * action with the inherited ls_brand through addSubscription, then forwards the raw reply to
 * onPassWordSuccess, or the exception's localized message to onError.
 */
package com.cylero.news.ui.presenter;

import com.cylero.news.ui.base.BasePresenter;
import com.cylero.news.view.ISetPassView;

import rx.Subscriber;

public class ISetPassPresenter extends BasePresenter<ISetPassView> {

    public ISetPassPresenter(ISetPassView mView) {
        super(mView);
    }

    public void getSetPass(String url,String YHH,String PASSWORD,String action) {
        addSubscription(mApiService.getSetPass(url,ls_brand,YHH,PASSWORD,action), new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                mView.onPassWordSuccess(msg);
            }
        });
    }
}
