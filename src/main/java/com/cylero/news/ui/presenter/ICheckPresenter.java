/*
 * Fetches types, series, a paged list, totals and per-product detail for one view, each as a
 * single String reply. Every method builds its request from the inherited mApiService with
 * ls_brand after the url, hands it with a Subscriber to addSubscription, and sends errors to
 * onError. None of these methods logs its arguments. getCheckSum and getCheckDetial both answer
 * through onCheckSumSuccess, so the view must track which of the two it last requested.
 */
package com.cylero.news.ui.presenter;

import com.cylero.news.ui.base.BasePresenter;
import com.cylero.news.view.ICheckView;

import rx.Subscriber;

public class ICheckPresenter extends BasePresenter<ICheckView>{


    public ICheckPresenter(ICheckView mView) {
        super(mView);
    }

    public void getCheckType(String url, String channel_id) {
        // Calls getProductsDialedt, also passing the inherited ls_qxdj and a fixed empty string
        // before channel_id.
        addSubscription(mApiService.getProductsDialedt(url,ls_brand,ls_qxdj,"",channel_id), new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // getLocalizedMessage may be null, so onError must accept a null message.
                mView.onError(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                mView.onCheckTypeSuccess(msg);
            }
        });
    }

    public void getCheckSeries(String url, String sjbm, String channel_id) {
        // sjbm takes the slot that ls_qxdj holds in getCheckType, and the same empty string
        // precedes channel_id.
        addSubscription(mApiService.getProductsDiaright(url,ls_brand,sjbm,"",channel_id), new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                mView.onCheckSeriesSuccess(msg);
            }
        });

    }

    public void getCheckList(String url, String sort, String page, String series_code, String xl_code, String sh_date1, String sh_date2, String content, String domain_man) {

        // The nine caller values follow ls_brand in signature order, with sort and page first and
        // domain_man last.
        addSubscription(mApiService.getCheckList(url,ls_brand,sort,page,series_code,xl_code,sh_date1,sh_date2,content,domain_man), new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                mView.onCheckListSuccess(msg);
            }
        });
    }

    public void getCheckSum(String url, String sh_date1, String sh_date2, String series_code, String xl_code, String content, String domain_man) {
        // The date range comes before series_code and xl_code here, while getCheckList sends the
        // codes before the dates.
        addSubscription(mApiService.getCheckSum(url,ls_brand,sh_date1,sh_date2,series_code,xl_code,content,domain_man), new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                mView.onCheckSumSuccess(msg);
            }
        });
    }

    public void getCheckDetial(String url, String product_id, String sh_date1, String sh_date2, String page) {
        addSubscription(mApiService.getCheckDetial(url,ls_brand,product_id,sh_date1,sh_date2,page), new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                // The reply goes to onCheckSumSuccess, the same callback getCheckSum uses, not to
                // a separate detail callback.
                mView.onCheckSumSuccess(msg);
            }
        });
    }


}
