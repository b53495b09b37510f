/*
 * Each method sends one request through the inherited mApiService with the inherited ls_brand and
 * registers it with addSubscription. It forwards the raw response text to its own view callback
 * and any failure to onError. Nothing is parsed here, because the view decides what the strings
 * mean. The calls do not depend on each other and may run in any order.
 */
package com.cylero.news.ui.presenter;

import com.cylero.news.app.URLinterface;
import com.cylero.news.ui.base.BasePresenter;
import com.cylero.news.view.IHomeView;

import rx.Subscriber;

/**
 * Presenter of the home page: unread notices, banners, the agent's level and the month figures of
 * an agent, an area manager or the whole brand.
 */
public class IHomePresenter extends BasePresenter<IHomeView> {

    /** The agent's level and discount; path on the brand server. */
    private static final String AGENT_LEVEL = "query?proname=AGENT_LEVEL";

    public IHomePresenter(IHomeView view) {
        super(view);
    }

    /** The agent's unread notices. */
    public void getBdNewList(String url, String agentCode) {
        // The caller supplies the full URL; only getHomeDiscount builds its own from URLinterface.
        addSubscription(mApiService.getBdNewList(url, ls_brand, agentCode), new Subscriber<String>() {
            // Completion needs no work, because the answer has already gone to the view in onNext.
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Every home request reports failure through this same onError, so the view cannot
                // tell which request failed, and a throwable without a message passes null.
                mView.onError(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                mView.onNewListSuccess(msg);
            }
        });
    }

    /** The banners of the app (its name URL-encoded); rows of gg_path (picture) and wz_path (link). */
    public void getHomeSowing(String product) {
        // Unlike the others, this call passes no brand and no URL; the service call alone decides
        // where the banners come from.
        addSubscription(mApiService.getHomeSowing(product), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                mView.onHomeSowingMapSuccess(msg);
            }
        });
    }

    /** The agent's level (agent_level). */
    public void getHomeDiscount(String agentCode) {
        // The base from URLinterface.getURL() is joined to AGENT_LEVEL as it is, with no separator
        // added, so it has to end where the path can follow directly.
        addSubscription(mApiService.getHomeDiscount(URLinterface.getURL() + AGENT_LEVEL, ls_brand, agentCode),
                new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.onError(e.getLocalizedMessage());
                    }

                    @Override
                    public void onNext(String msg) {
                        mView.onHomeDiscountSuccess(msg);
                    }
                });
    }

    /** The month figures of an agent. */
    public void getHomeDistributor(String url, String agentCode, String year, String month) {
        // The year and month strings are sent as given; any format the server expects is up to the
        // caller.
        addSubscription(mApiService.getHomeDistributor(url, ls_brand, agentCode, year, month), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                mView.onHomeDistributorSuccess(msg);
            }
        });
    }

    /** The month figures of an area manager (name URL-encoded). */
    public void getHomeDay_jj(String url, String domainMan, String year, String month) {
        addSubscription(mApiService.getHomeDay_jj(url, ls_brand, domainMan, year, month), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                mView.onHomeDaySuccess(msg);
            }
        });
    }

    /** The month figures of the whole brand. */
    public void getHomeDay_zj(String url, String year, String month) {
        addSubscription(mApiService.getHomeDay_zj(url, ls_brand, year, month), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                // Shares onHomeDaySuccess with getHomeDay_jj, so when both are called together
                // their answers reach one callback in the order they arrive.
                mView.onHomeDaySuccess(msg);
            }
        });
    }

    /** Marks a notice read by the agent. */
    public void getNewYd(String url, String action, String newid, String agentCode) {
        // action is passed through unchanged; the values the server accepts are not fixed here.
        addSubscription(mApiService.getNewYd(url, ls_brand, action, newid, agentCode), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                mView.onNewYdSuccess(msg);
            }
        });
    }
}
