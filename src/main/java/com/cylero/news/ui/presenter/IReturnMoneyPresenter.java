/*
 * Drives an IReturnMoneyView through four server calls. Each call is built by the inherited
 * mApiService, with the inherited ls_brand value inserted after the URL, and handed to
 * addSubscription together with a Subscriber that forwards the raw response string to one view
 * callback. Every failure goes to the view's shared onError with the exception's localized
 * message, so that callback alone does not show which request failed. No state is kept between
 * calls and no call order is required. Because onCompleted does nothing, results arrive only
 * through onNext.
 */
package com.cylero.news.ui.presenter;

import android.util.Log;

import com.cylero.news.ui.base.BasePresenter;
import com.cylero.news.view.IReturnMoneyView;

import rx.Subscriber;

public class IReturnMoneyPresenter extends BasePresenter<IReturnMoneyView> {


    public IReturnMoneyPresenter(IReturnMoneyView mView) {
        super(mView);
    }

    public void getNoConfi(String url,String agent_code,String content,String bank,String order_date1,String order_date2) {
        // Writes every request parameter to the error log under the cylero tag before the request
        // is built.
        Log.e("cylero","参数:agent_code:"+agent_code+",content:"+content+",bank:"+bank+",order_date1:"+order_date1+"order_date2:"+order_date2);
        // ls_brand is not a parameter of this method; it comes from the base presenter and is
        // passed second, right after the URL.
        addSubscription(mApiService.getNoConfi(url,ls_brand,agent_code,content,bank,order_date1,order_date2), new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                mView.onGetNoConfiSuccess(msg);
            }
        });
    }


    public void getYesConfi(String url,String agent_code,String content,String page,String bank,String order_date1,String order_date2) {
        Log.e("cylero","参数:agent_code:"+agent_code+",content:"+content+",page:"+page+",bank:"+bank+",order_date1:"+order_date1+"order_date2:"+order_date2);
        // Unlike getNoConfi, this request also carries a page argument, placed between content and
        // bank.
        addSubscription(mApiService.getYesConfi(url,ls_brand,agent_code,content,page,bank,order_date1,order_date2), new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                mView.onGetYesConfiSuccess(msg);
            }
        });
    }



    public void getSum(String url,String agent_code,String content,String bank,String order_date1,String order_date2) {
        Log.e("cylero","参数:agent_code:"+agent_code+",content:"+content+",bank:"+bank+",order_date1:"+order_date1+"order_date2:"+order_date2);
        // Issues the same getNoConfi service request with the same arguments; only the callback
        // differs, routing the response to onGetSumSuccess.
        addSubscription(mApiService.getNoConfi(url,ls_brand,agent_code,content,bank,order_date1,order_date2), new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                mView.onGetSumSuccess(msg);
            }
        });
    }

    public void getConfirm(String url,String agent_code,String action,String back_code,String order_amount,String sk_type,String bz) {
        Log.e("cylero","参数:agent_code:"+agent_code+",action:"+action+",back_code:"+back_code+",order_amount:"+order_amount+",sk_type:"+sk_type+"bz:"+bz);
        // Sends the action with back_code, order_amount, sk_type and bz; the reply string reaches
        // onGetConfirmSuccess without being parsed.
        addSubscription(mApiService.getConfirm(url,ls_brand,agent_code,action,back_code,order_amount,sk_type,bz), new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }
            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                mView.onGetConfirmSuccess(msg);

            }
        });
    }
}
