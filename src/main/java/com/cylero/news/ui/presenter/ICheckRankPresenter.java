/*
 * Runs eight ranking, archive, summary and related queries for one view, each built from the
 * inherited mApiService with ls_brand after the url and registered through addSubscription with a
 * String Subscriber. Several methods share callbacks: getCheckRank, getMiArchives, getCheckSub and
 * getCheckSidy answer through onCheckRankSuccess; getCheckqyjl and getCheckSidyType through
 * onCheckqyjlSuccess; getCheckSum and getCheckSidySum through onCheckSumSuccess. The view
 * therefore cannot tell replies apart by callback and must know which request it issued. Every
 * failure goes to onError with the throwable's localized message.
 */
package com.cylero.news.ui.presenter;

import android.util.Log;

import com.cylero.news.ui.base.BasePresenter;
import com.cylero.news.view.ICheckRankView;

import rx.Subscriber;

public class ICheckRankPresenter extends BasePresenter<ICheckRankView>{


    public ICheckRankPresenter(ICheckRankView mView) {
        super(mView);
    }

    public void getCheckqyjl(String url, String domain_man) {
        Log.e("cylero","参数：domain_man："+domain_man);
        // Makes the same service call as ICheckAchievePresenter.getCheckqyjl but reports to an
        // ICheckRankView.
        addSubscription(mApiService.getCheckqyjl(url,ls_brand,domain_man), new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The localized message can be null for a throwable without one, so onError must
                // accept null.
                mView.onError(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                mView.onCheckqyjlSuccess(msg);
            }
        });
    }


    public void getCheckRank(String url, String content, String domain_man, String page, String sort, String order_date1, String order_date2) {
        Log.e("cylero","参数：content："+content+"，domain_man"+domain_man+"，page"+page+"，sort"+sort+"，order_date1"+order_date1+"，order_date2"+order_date2);
        // Arguments follow ls_brand in signature order: content, domain_man, page, sort, then the
        // two order dates.
        addSubscription(mApiService.getCheckRank(url,ls_brand,content,domain_man,page,sort,order_date1,order_date2), new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                mView.onCheckRankSuccess(msg);
            }
        });
    }

    public void getMiArchives(String url, String content, String domain_man, String page, String sortfield, String bedate1, String bedate2) {
        Log.e("cylero","参数：content："+content+"，domain_man:"+domain_man+"，page:"+page+"，sortfield:"+sortfield+"，bedate1:"+bedate1+"，bedate2:"+bedate2);
        // sortfield and bedate1/bedate2 fill the slots where getCheckRank passes sort and its
        // order dates, and the reply reuses onCheckRankSuccess.
        addSubscription(mApiService.getMiArchives(url,ls_brand,content,domain_man,page,sortfield,bedate1,bedate2), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                mView.onCheckRankSuccess(msg);
            }
        });
    }

    public void getCheckSub(String url, String agent_code, String content, String page, String domain_man, String order_date1, String order_date2) {
        Log.e("cylero","参数：agent_code："+agent_code+"，content:"+content+"，page:"+page+"，domain_man:"+domain_man+"，order_date1:"+order_date1+"，order_date2:"+order_date2);
        // agent_code leads the arguments here, ahead of content and page, and domain_man comes
        // after page.
        addSubscription(mApiService.getCheckSub(url,ls_brand,agent_code,content,page,domain_man,order_date1,order_date2), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                mView.onCheckRankSuccess(msg);
            }
        });
    }

    public void getCheckSum(String url, String content, String domain_man, String order_date1, String order_date2) {
        Log.e("cylero","参数：content:"+content+"，domain_man:"+domain_man+"，order_date1:"+order_date1+"，order_date2:"+order_date2);
        // ICheckPresenter calls getCheckSum with a different argument list; this call sends
        // content and domain_man before the two order dates.
        addSubscription(mApiService.getCheckSum(url,ls_brand,content,domain_man,order_date1,order_date2), new Subscriber<String>() {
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

    public void getCheckSidy(String url, String bt_date1, String bt_date2, String sfsf, String domain_man, String content, int page) {
        Log.e("myTag.getCheckSidy=","参数：bt_date1："+bt_date1+"，bt_date2:"+bt_date2+"，"+"，sfsf:"+sfsf+"，domain_man:"+domain_man+"，content:"+content);
        // page arrives as an int, unlike the String pages elsewhere, and is passed through
        // unchanged.
        addSubscription(mApiService.getCheckSidy(url,ls_brand,bt_date1,bt_date2,sfsf,domain_man,content,page), new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                mView.onCheckRankSuccess(msg);
            }
        });
    }

    public void getCheckSidyType(String url) {
        Log.e("cylero","参数：");
        // Needs only url and ls_brand, and its reply reuses onCheckqyjlSuccess.
        addSubscription(mApiService.getCheckSidyType(url,ls_brand), new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                mView.onCheckqyjlSuccess(msg);
            }
        });
    }

    public void getCheckSidySum(String url, String bt_date1, String bt_date2, String agent_code, String sfsf, String domain_man, String content, int page) {
        Log.e("cylero","参数：bt_date1："+bt_date1+"，bt_date2:"+bt_date2+"，agent_code:"+agent_code+"，sfsf:"+sfsf+"，domain_man:"+domain_man+"，content:"+content);

        // Sends the same getCheckSidy request with the same arguments as getCheckSidy; only the
        // callback differs, routing the reply to onCheckSumSuccess.
        addSubscription(mApiService.getCheckSidy(url,ls_brand,bt_date1,bt_date2,sfsf,domain_man,content,page), new Subscriber<String>() {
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
}
