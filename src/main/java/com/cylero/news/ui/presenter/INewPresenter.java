/*
 * Fetches one notice by newid from the caller's URL, under the inherited ls_brand. It hands the
 * raw text to onNewListSuccess, or the error message to onError.
 */
package com.cylero.news.ui.presenter;

import com.cylero.news.ui.base.BasePresenter;
import com.cylero.news.view.INewView;

import rx.Subscriber;

/**
 * Presenter of a notice's screen.
 */
public class INewPresenter extends BasePresenter<INewView> {

    public INewPresenter(INewView view) {
        super(view);
    }

    /** One notice (title, content). */
    public void getNewList(String url, String newid) {
        addSubscription(mApiService.getNewList(url, ls_brand, newid), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Only the localized message reaches the view, so the throwable's type is lost.
                mView.onError(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                mView.onNewListSuccess(msg);
            }
        });
    }
}
