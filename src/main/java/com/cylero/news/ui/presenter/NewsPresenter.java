/*
 * Loads a news list for an agent code and passes the raw reply to the NewListView's onNewsList, or
 * the error text to onError; unlike the other presenters here, its request carries no ls_brand
 * value.
 */
package com.cylero.news.ui.presenter;

import com.cylero.news.ui.base.BasePresenter;
import com.cylero.news.view.NewListView;

import rx.Subscriber;

public class NewsPresenter extends BasePresenter<NewListView> {

    public NewsPresenter(NewListView mView) {
        super(mView);
    }


    public void getNewsList(String url,String agent_code) {
        addSubscription(mApiService.getNewsList(url,agent_code), new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String result) {
                mView.onNewsList(result);
            }
        });
    }
}
