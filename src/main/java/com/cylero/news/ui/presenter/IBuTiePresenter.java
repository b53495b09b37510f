/*
 * Wraps five server requests for one view; each public method logs its arguments, builds an rx
 * Observable from the inherited mApiService and registers it with a String Subscriber through the
 * inherited addSubscription. A reply goes to a success callback on the view chosen per method, and
 * any failure goes to onErr as the throwable's localized message. The methods share no state
 * besides the inherited mView, mApiService and ls_brand.
 */
package com.cylero.news.ui.presenter;

import android.util.Log;

import com.cylero.news.ui.base.BasePresenter;
import com.cylero.news.view.IBuTieDView;

import rx.Subscriber;

public class IBuTiePresenter extends BasePresenter<IBuTieDView>{


    /**
     * Passes the view to BasePresenter; every callback below reaches it through the inherited
     * mView.
     */
    public IBuTiePresenter(IBuTieDView mView) {
        super(mView);
    }

    public void getBuTieDingDan(String url, String Cust_Code, String Back_Code) {
        Log.e("cylero","参数：Cust_Code:" + Cust_Code + "/Back_Code:" + Back_Code);
        // The inherited ls_brand is sent right after url, ahead of the caller's codes; every
        // request in this file keeps that order except getBuTieQueDing_new.
        addSubscription(mApiService.getBuTieDingDan(url,ls_brand,Cust_Code,Back_Code), new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                // getLocalizedMessage can return null when the throwable carries no message, so
                // onErr must accept a null text.
                mView.onErr(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                mView.onBuTieDingDansuccess(msg);
            }
        });
    }



    public void getBuTieQueDing(String url, String agent_code, String back_code, String bt_amount, String bt_code) {
        Log.e("devtag","参数：agent_code:" + agent_code + "/back_code" + back_code+"/bt_amount"+bt_amount+"/bt_code"+bt_code);
        // The amount and both codes are forwarded in signature order after ls_brand.
        addSubscription(mApiService.getBuTieQueDing(url,ls_brand,agent_code,back_code,bt_amount,bt_code), new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onErr(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                // getBuTieQueDing_new reports through this same callback, so the view cannot tell
                // from the callback alone which of the two requests answered.
                mView.onBuTieQueDingsuccess(msg);
            }
        });
    }

    public void getBuTieQueDing_new(String url, String agent_code, String back_code, String bt_code) {

        Log.i("devtag", "onClick: agent_code="+agent_code+
                ">back_code="+back_code+">bt_code="+bt_code);
        // The literal "call" is sent where the other methods pass ls_brand, and no bt_amount
        // argument is sent.
        addSubscription(mApiService.getBuTieQueDing_new(url,"call",agent_code,back_code,bt_code), new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onErr(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                mView.onBuTieQueDingsuccess(msg);
            }
        });


    }

    public void getBuTieCheXiao(String url, String back_code, String action) {
        Log.e("cylero","参数：back_code:" + back_code + "/action:" + action);
        // action is forwarded unchanged after back_code, so the caller chooses the operation the
        // server performs on that code.
        addSubscription(mApiService.getBuTieCheXiao(url,ls_brand,back_code,action), new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onErr(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                mView.onBuTieCheXiaosuccess(msg);
            }
        });
    }

    public void getBuTieAmount(String url, String back_code, String btje, String order_am, String djq_id, String pzh, String xs, String dq_num, String bt_code) {
        Log.e("cylero","参数：back_code:" + back_code +"/btje"+btje +"/order_am"+order_am+"/djq_id"+djq_id+"/pzh"+pzh+"/xs"+xs+"/dq_num"+dq_num);
        // All nine caller strings follow ls_brand in signature order, with bt_code last.
        addSubscription(mApiService.getBuTieAmount(url,ls_brand,back_code,btje,order_am,djq_id,pzh,xs,dq_num,bt_code), new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onErr(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                mView.onBuTieAmountsuccess(msg);
            }
        });
    }

}
