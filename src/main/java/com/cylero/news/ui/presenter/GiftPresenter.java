/*
 * Wraps eight gift requests that share one pattern. Each logs its arguments, calls the matching
 * mApiService method with the url, the inherited ls_brand and its own fields, and registers a
 * Subscriber through addSubscription. A reply reaches the view unparsed, through a success
 * callback named after the request. Failures from all eight reach the single onError with the
 * throwable's localized message. onCompleted does nothing, so the view hears of a request only
 * through onNext or onError.
 */
package com.cylero.news.ui.presenter;

import android.util.Log;

import com.cylero.news.ui.base.BasePresenter;
import com.cylero.news.view.IGiftView;

import rx.Subscriber;

public class GiftPresenter extends BasePresenter<IGiftView>{

    public GiftPresenter(IGiftView view) {
        super(view);
    }

    /**
     * The arguments are logged at error level with the tag cylero before the call; the reply is
     * logged as well, in onNext.
     */
    public void getGift( String url, String XL_Code , String Lp_Amount , String back_code ) {
        Log.e("cylero","获取礼品数据-->>"+" XL_Code:"+ XL_Code +", Lp_Amount:"+ Lp_Amount +", back_code:"+back_code);
        addSubscription(mApiService.getGift(url, ls_brand, XL_Code, Lp_Amount, back_code), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                // getLocalizedMessage returns null for a throwable built without a message, so the
                // view's onError can receive null.
                mView.onError(e.getLocalizedMessage());
            }
            @Override
            public void onNext(String msg) {
                // Logs the whole reply string under the tag 礼品 before passing it on.
                Log.i("礼品", "onNext: "+msg);
                mView.onGiftSuccess(msg);
            }
        });
    }

    /**
     * Sends the quantity sl together with bz, id and action; the result comes back through
     * onGiftSumSuccess.
     */
    public void getGiftSum( String url  , String back_code , String sl , String bz , String id , String action ) {
        Log.e("cylero","数量修改 -->>："+"back_code:"+back_code+",sl:"+sl+",bz:"+bz+",id:"+id+",action:"+action);
        addSubscription(mApiService.getGiftSum(url, ls_brand, back_code, sl, bz, id, action), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }
            @Override
            public void onNext(String msg) {
                mView.onGiftSumSuccess(msg);
            }
        });
    }


    /**
     * Takes back_code, id and lp_amount, the same three fields as getGiftInit, but reports through
     * onGiftRustSuccess.
     */
    public void getGiftRust(String url , String back_code , String id , String lp_amount ) {
        Log.e("cylero","刷新礼品数据-->>："+"back_code:"+back_code+",id:"+id+",lp_amount:"+lp_amount);
        addSubscription(mApiService.getGiftRust(url, ls_brand, back_code, id, lp_amount), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }
            @Override
            public void onNext(String msg) {
                mView.onGiftRustSuccess(msg);
            }
        });
    }

    /**
     * Posts Back_Code, CE and action after url and ls_brand; onGiftSubSuccess gets the raw reply.
     */
    public void getGiftSub(String url , String Back_Code , String CE , String action ) {
        Log.e("cylero","结算-->> Back_Code:"+ Back_Code +",CE:"+CE +",action:"+action);
        addSubscription(mApiService.getGiftSub(url, ls_brand, Back_Code, CE, action), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }
            @Override
            public void onNext(String msg) {
                mView.onGiftSubSuccess(msg);
            }
        });
    }

    /**
     * Takes the same arguments as getGiftRust; the two differ only in the mApiService method they
     * call and the view callback they use.
     */
    public void getGiftInit( String url , String back_code , String id , String lp_amount) {
        Log.e("cylero","获取初始值-->>"+" back_code:"+back_code+",id:"+id+",lp_amount:"+lp_amount);
        addSubscription(mApiService.getGiftInit(url, ls_brand, back_code, id, lp_amount), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }
            @Override
            public void onNext(String msg) {
               mView.onGiftInitSuccess(msg);
            }
        });
    }

    /**
     * Like getGift with an extra content field; it answers through onGiftSouSuccess.
     */
    public void getGiftSou( String url  , String XL_Code , String Lp_Amount , String back_code , String content ) {
        Log.e("cylero","礼品搜索-->> XL_Code:"+ XL_Code +",Lp_Amount:"+Lp_Amount +",back_code:"+back_code+",content:"+content);
        addSubscription(mApiService.getGiftSou(url, ls_brand, XL_Code, Lp_Amount, back_code, content), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }
            @Override
            public void onNext(String msg) {
                mView.onGiftSouSuccess(msg);
            }
        });
    }

    /**
     * Needs only Back_Code besides url and ls_brand.
     */
    public void getGiftYX(String url, String Back_Code ) {
        Log.e("cylero","获取已选礼品数据-->>："+"Back_Code:"+Back_Code);
        addSubscription(mApiService.getGiftYX(url, ls_brand, Back_Code), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }
            @Override
            public void onNext(String msg) {
                mView.onGiftYXSuccess(msg);
            }
        });
    }

    public void getGiftNumber(String url , String back_code , String action ) {
        Log.e("cylero","数量修改-->>："+"back_code:"+back_code+",action:"+action);
        // Calls mApiService.getNumber, whose name differs from this method's; the reply goes to
        // onGiftNumberSuccess.
        addSubscription(mApiService.getNumber(url, ls_brand, back_code, action), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }
            @Override
            public void onNext(String msg) {
                mView.onGiftNumberSuccess(msg);
            }
        });
    }

}
