/*
 * Gives every presenter the same lazily built Retrofit service, plus its own set of RxJava
 * subscriptions. The constructor reads the session's brand and rights level once. Requests go
 * through addSubscription, and detachView cancels them all. After detachView the presenter is not
 * meant to send again.
 */
package com.cylero.news.ui.base;

import com.cylero.news.app.Myappliaction;
import com.cylero.news.app.URLinterface;
import com.cylero.news.utils.StrUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of the presenters: holds the view, the request service and the signed-in user's brand and
 * rights level, and runs requests off the main thread, answering on it.
 */
public class BasePresenter<V> {

    /**
     * One service for the whole process. apiService builds it under the class lock.
     */
    private static ApiService sApiService;

    protected V mView;
    protected ApiService mApiService;
    /** The user's brand (BRAND of the session), sent with most requests. */
    protected String ls_brand;
    /** The user's price rights level (QXDJ of the session). */
    protected String ls_qxdj;
    private CompositeSubscription mCompositeSubscription;

    public BasePresenter(V view) {
        mView = view;
        mApiService = apiService();
        // Both values are read only here and are never refreshed. A presenter that outlives a
        // change of user keeps the old values.
        ls_brand = StrUtils.getUserDataXX("BRAND", Myappliaction.getContext());
        ls_qxdj = StrUtils.getUserDataXX("QXDJ", Myappliaction.getContext());
    }

    /**
     * Synchronized so that presenters created at the same time on different threads cannot build
     * two clients.
     */
    private static synchronized ApiService apiService() {
        if (sApiService == null) {
            // Connect, read and write timeouts are each 30 seconds. The scalars converter passes
            // response bodies through as plain strings, which callers parse themselves.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();
            // Every call names its full address (@Url or a fixed one); the base only has to be valid.
            sApiService = new Retrofit.Builder()
                    .baseUrl(URLinterface.URL)
                    .client(client)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return sApiService;
    }

    /**
     * Sends the request on an I/O thread and hands its answer, or its failure, to the subscriber on
     * the main thread. The subscription ends with detachView.
     */
    public <T> void addSubscription(Observable<T> observable, Subscriber<T> subscriber) {
        // The set is created on the first request, so a presenter that sends nothing never
        // allocates one.
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        // Network work runs on an I/O thread. Results are delivered on the main thread, so the
        // subscriber may touch views.
        mCompositeSubscription.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber));
    }

    /** Drops the view and cancels the requests still running, so no answer reaches a closed screen. */
    public void detachView() {
        mView = null;
        // In RxJava, a CompositeSubscription that has been unsubscribed cancels anything added to
        // it later. Any addSubscription after this point therefore never reaches its subscriber.
        if (mCompositeSubscription != null && mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }
}
