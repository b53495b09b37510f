/*
 * Calls mApiService for one paged, date-ranged query, adding the inherited ls_brand. It hands the
 * view either the raw reply string or the error's localized message.
 */
package com.cylero.news.ui.presenter;

import com.cylero.news.ui.base.BasePresenter;
import com.cylero.news.view.Fenxiao;

import rx.Subscriber;

public class FenxiaoPresenter extends BasePresenter<Fenxiao>{

    public FenxiaoPresenter(Fenxiao view) {
        super(view);
    }

    public void getPayment(String url, String agent_code, String amount_sts, String page, String back_date1, String back_date2, String PRODUCT_NAME, String xj_agent) {
        // ls_brand goes second in the call, between url and agent_code; the other arguments pass
        // on in their declared order.
        addSubscription(mApiService.getFenxiao(url, ls_brand, agent_code, amount_sts, page, back_date1, back_date2, PRODUCT_NAME, xj_agent), new Subscriber<String>() {

            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }
            @Override
            public void onNext(String  msg) {
                mView.onGetPaymentSuccess(msg);
            }
        });
    }
}
