/*
 * Issues four lookup and list requests for one view, each built from the inherited mApiService
 * with ls_brand inserted after the url and registered through addSubscription. Replies arrive as
 * raw Strings and are routed to view callbacks, and every failure goes to onError with the
 * throwable's localized message. getCheckListQYJL and getCheckListZJ both deliver through
 * onCheckListlSuccess, so the view must know which of the two it asked for.
 */
package com.cylero.news.ui.presenter;

import android.util.Log;

import com.cylero.news.ui.base.BasePresenter;
import com.cylero.news.view.ICheckAchieveView;

import rx.Subscriber;

public class ICheckAchievePresenter extends BasePresenter<ICheckAchieveView>{


    public ICheckAchievePresenter(ICheckAchieveView mView) {
        super(mView);
    }

    public void getCheckqyjl(String url, String domain_man) {
        Log.e("cylero","参数：domain_man："+domain_man);
        addSubscription(mApiService.getCheckqyjl(url,ls_brand,domain_man), new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // getLocalizedMessage can be null for a throwable without a message, so onError
                // must accept null.
                mView.onError(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                mView.onCheckqyjlSuccess(msg);
            }
        });
    }


    /**
     * Only url and ls_brand are sent; no caller filter takes part in this request.
     */
    public void getCheckProvince(String url) {
        addSubscription(mApiService.getCheckProvince(url,ls_brand), new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                mView.onCheckProvinceSuccess(msg);
            }
        });

    }

    public void getCheckListQYJL(String url, String xm, String sts, String content, String year, String month, String page, String sjbm) {
        Log.e("cylero","参数：xm："+xm+",sts:"+sts+",content:"+content+",year:"+year+",month:"+month+",page:"+page);
        // Arguments go to the service method getCheckQY in signature order, so sjbm ends up last,
        // after page.
        addSubscription(mApiService.getCheckQY(url,ls_brand,xm,sts,content,year,month,page,sjbm), new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                mView.onCheckListlSuccess(msg);
            }
        });
    }

    public void getCheckListZJ(String url, String sjbm, String domain_man, String sts, String content, String year, String month, String page) {
        Log.e("cylero","参数：sjbm："+sjbm+",domain_man:"+domain_man+",sts:"+sts+",content:"+content+",year:"+year+",month"+month+",page"+page);
        // Here sjbm comes first after ls_brand, unlike getCheckListQYJL where it is last; each
        // caller must keep the order matched to its own service method.
        addSubscription(mApiService.getCheckZJ(url,ls_brand,sjbm,domain_man,sts,content,year,month,page), new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                // Shares onCheckListlSuccess with getCheckListQYJL, so the reply is handled by the
                // same view code.
                mView.onCheckListlSuccess(msg);
            }
        });
    }


}
