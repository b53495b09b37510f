/*
 * Sends one statement request through the inherited mApiService with the inherited ls_brand, and
 * registers it with addSubscription. The raw response text goes to onFinanReconSuccess, and any
 * failure's localized message goes to onError.
 */
package com.cylero.news.ui.presenter;

import com.cylero.news.ui.base.BasePresenter;
import com.cylero.news.view.IFinanReconView;

import rx.Subscriber;

/**
 * Presenter of the account statement screen.
 */
public class IFinanReconPresenter extends BasePresenter<IFinanReconView> {

    public IFinanReconPresenter(IFinanReconView view) {
        super(view);
    }

    /** The statement of the agent for a month, of one bank account or of all ("" for bankId). */
    public void getFinanRecon(String url, String agentCode, String year, String month, String bankId) {
        addSubscription(mApiService.getFinanRecon(url, ls_brand, agentCode, year, month, bankId), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A throwable without a message hands null to the view.
                mView.onError(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                mView.onFinanReconSuccess(msg);
            }
        });
    }
}
