/*
 * Calls mApiService for three requests keyed by agent or order code: a first load by agent_code, a
 * record fetch by ordercode and a record submit. Each adds the inherited ls_brand. Every reply
 * goes as a raw string to its own view callback, and every failure goes to onErr with the
 * localized message; onCompleted is empty.
 */
package com.cylero.news.ui.presenter;

import android.util.Log;

import com.cylero.news.ui.base.BasePresenter;
import com.cylero.news.view.IArchivesDetialView;

import rx.Subscriber;

public class IArchivesDetialPresenter extends BasePresenter<IArchivesDetialView> {
    public IArchivesDetialPresenter(IArchivesDetialView view) {
        super(view);
    }

    public void getMADinit( String url , String agent_code ) {
        // The parameters are logged at error level under the tag cylero before each call.
        Log.e("cylero","参数："+"agent_code:"+ agent_code);
        addSubscription(mApiService.getMADinit(url, ls_brand, agent_code), new Subscriber<String> () {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {
                // Failures go to onErr, not onError as in some other presenters.
                mView.onErr(e.getLocalizedMessage());
            }
            @Override
            public void onNext(String msg) {
                mView.onMADinitSuccess(msg);
            }
        });
    }

    /**
     * Takes only ordercode; its reply goes to onMADfdjlSuccess.
     */
    public void getMADfdjl( String url , String ordercode) {
        Log.e("cylero","参数："+"ordercode:"+ ordercode);
        addSubscription(mApiService.getMADfdjl(url, ls_brand, ordercode), new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {
                mView.onErr(e.getLocalizedMessage());
            }
            @Override
            public void onNext(String msg) {
                mView.onMADfdjlSuccess(msg);
            }
        });
    }

    /**
     * Submits the customer and track fields with ordercode, in the order they are declared.
     */
    public void getMADSubJl( String url , String ordercode, String custname, String cust_tel, String track_man, String track_tel , String track_content) {
        Log.e("cylero","参数："+"ordercode:"+ ordercode+",custname:"+custname+",cust_tel:"+cust_tel+",track_man:"+track_man+",track_tel:"+track_tel+",track_content:"+track_content);
        addSubscription(mApiService.getMADSubJl(url, ls_brand, ordercode, custname, cust_tel, track_man, track_tel , track_content), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                mView.onErr(e.getLocalizedMessage());
            }
            @Override
            public void onNext(String msg) {
                mView.onMADSubJluccess(msg);
            }
        });
    }
}
