/*
 * Handles three requests: a list fetch with only url and ls_brand, a change submit by agent_code,
 * action and domain_man, and a long submit of sixteen agent fields. Both submits report through
 * getBGSubSuccess, so the view receives their replies in one method. All three send failures to
 * onError with the localized message.
 */
package com.cylero.news.ui.presenter;

import android.util.Log;

import com.cylero.news.ui.base.BasePresenter;
import com.cylero.news.view.IBianGengView;

import rx.Subscriber;

public class IBianGengPresenter extends BasePresenter<IBianGengView> {
    public IBianGengPresenter(IBianGengView view) {
        super(view);
    }

    /**
     * The only request here that logs nothing and sends nothing beyond url and ls_brand.
     */
    public void getBGList(String url) {
        addSubscription(mApiService.getBGList(url, ls_brand), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }
            @Override
            public void onNext(String  msg) {
                mView.getBGListSuccess(msg);
            }
        });
    }

    /**
     * The request fields are logged first, joined with slashes.
     */
    public void getBGSub(String url , String agent_code , String action, String domain_man) {
        Log.e("cylero","参数："+"agent_code:"+ agent_code+"/"+"action:"+action +"/"+"domain_man:"+ domain_man);
        addSubscription(mApiService.getBGSub(url, ls_brand, agent_code, action, domain_man), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }
            @Override
            public void onNext(String  msg) {
                // The raw reply string is passed on unparsed.
                mView.getBGSubSuccess(msg);
            }
        });
    }


    /**
     * The sixteen fields after url pass to getMDXXSub in their declared order, with ls_brand
     * inserted after url; swapping two String parameters still compiles but sends the wrong
     * values.
     */
    public void getMDXXSub(String url , String agent_code , String action , String agent_name , String agent_address , String agent_tel , String contact_man , String agent_area , String is330kh , String yymj, String join_date , String end_date , String qyzk , String sign_man , String sign_sfz , String account_man , String spk) {
        // Each field is logged as name:value, with slashes between them.
        Log.e("cylero","参数："+"agent_code:"+ agent_code+"/"
                               +"action:"+ action +"/"
                               +"agent_name:"+ agent_name +"/"
                               +"agent_address:"+ agent_address +"/"
                               +"agent_tel:"+ agent_tel +"/"
                               +"contact_man:"+ contact_man +"/"
                               +"agent_area:"+ agent_area +"/"
                               +"is330kh:"+ is330kh +"/"
                               +"yymj:"+yymj +"/"
                               +"join_date:"+ join_date +"/"
                               +"end_date:"+ end_date +"/"
                               +"qyzk:"+ qyzk +"/"
                               +"sign_man:"+ sign_man +"/"
                               +"sign_sfz:"+ sign_sfz +"/"
                               +"account_man:"+ account_man +"/"
                               +"spk:"+ spk);
        addSubscription(mApiService.getMDXXSub(url, ls_brand, agent_code, action, agent_name, agent_address, agent_tel, contact_man, agent_area, is330kh, yymj, join_date, end_date, qyzk, sign_man, sign_sfz, account_man, spk), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }
            @Override
            public void onNext(String  msg) {
                // Reported through getBGSubSuccess, the same callback getBGSub uses, so a view
                // that makes both calls cannot tell from the callback which one answered.
                mView.getBGSubSuccess(msg);
            }
        });
    }
}
