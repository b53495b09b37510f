/*
 * Handles two requests for a back_code. One fetches by back_code alone; the other sends an action
 * with the agent, receiver, amount and date fields. Both add the inherited ls_brand after url,
 * pass the raw reply to their own success callback and send failures to onErr.
 */
package com.cylero.news.ui.presenter;

import android.util.Log;

import com.cylero.news.ui.base.BasePresenter;
import com.cylero.news.view.IAuthenticationView;

import rx.Subscriber;

public class IAuthenticationPresenter extends BasePresenter<IAuthenticationView> {
    public IAuthenticationPresenter(IAuthenticationView view) {
        super(view);
    }


    public void getAuthentication1( String url , String back_code ) {
        Log.e("cylero","参数："+"back_code:"+ back_code);
        // back_code is the only field sent besides url and ls_brand.
        addSubscription(mApiService.getAuthentication1(url, ls_brand, back_code), new Subscriber<String> () {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                // getLocalizedMessage can be null when the throwable has no message.
                mView.onErr(e.getLocalizedMessage());
            }
            @Override
            public void onNext(String msg) {
                mView.onAuthentication1success(msg);
            }
        });
    }


    public void getAuthentication2( String url , String aciton,String agent_code , String arr_man, String arr_tel, String arr_address , String order_amount , String az_date ,String agent_name , String back_code) {
        // aciton is passed on as spelled, right after ls_brand, and back_code goes last.
        Log.e("cylero","参数："+"aciton:"+ aciton+"/"+"agent_code"+agent_code+"/"+"arr_man"+arr_man+"/"+"arr_tel"+arr_tel+"/"+"arr_address"+arr_address+"/"+"order_amount"+order_amount+"/"+"az_date"+az_date+"/"+"agent_name"+agent_name+"/"+"back_code"+back_code);
        addSubscription(mApiService.getAuthentication2(url, ls_brand, aciton, agent_code, arr_man, arr_tel, arr_address, order_amount, az_date, agent_name, back_code), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                mView.onErr(e.getLocalizedMessage());
            }
            @Override
            public void onNext(String msg) {
                mView.onAuthentication2success(msg);
            }
        });
    }
}
