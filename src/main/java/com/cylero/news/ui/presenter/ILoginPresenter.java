/*
 * Sign-in runs in steps. getLoginInit needs only the phone, and after it URLinterface's base URL
 * must point at the brand server, because getLoginAccount, getLoginVerification and getLoginDate
 * all build their URLs from it. getVerificationCode is the only method that reads its response.
 * Every other method forwards raw text to its view callback, and every failure goes to onError.
 */
package com.cylero.news.ui.presenter;

import com.cylero.news.app.URLinterface;
import com.cylero.news.ui.base.BasePresenter;
import com.cylero.news.view.ILoginView;

import org.json.JSONObject;

import rx.Subscriber;

/**
 * Presenter of the login screen: the SMS code, the account's licence and brand server (login init),
 * signing in by password or by code on that brand server, the month list and the device record.
 */
public class ILoginPresenter extends BasePresenter<ILoginView> {

    /** The SMS template of the login code. */
    private static final String SMS_TEMPLATE = "SMS_62850038";
    /** Signs in with phone and password; path on the brand server. */
    private static final String LOGIN = "login";
    /** Signs in with a phone whose SMS code was checked; path on the brand server. */
    private static final String LOGIN_BY_CODE = "codeLogin";
    /** The months offered by the order screens; path on the brand server. */
    private static final String MONTHS = "query?proname=MONTHS";

    public ILoginPresenter(ILoginView view) {
        super(view);
    }

    /** Sends the code (made on the device) to the phone by SMS. */
    public void getVerificationCode(String brand, String phone, String code) {
        // The JSON is built before any request, so a failure is reported and nothing is sent.
        String smsParams;
        try {
            // A null code is not an error here: JSONObject.put with a null value leaves the key
            // out, so the SMS is sent with product only.
            smsParams = new JSONObject().put("code", code).put("product", "艾订货").toString();
        } catch (Exception e) {
            mView.onError(e.getLocalizedMessage());
            return;
        }
        // Here, as in the other sign-in calls, the brand comes from the argument rather than from
        // the inherited ls_brand.
        addSubscription(mApiService.sendVerificationCode(brand, SMS_TEMPLATE, phone, smsParams), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                // The answer is {"result":"ok"} or {"result":..,"reason":..}.
                JSONObject answer;
                try {
                    // A body that is not a JSON object goes to onError as raw text.
                    answer = new JSONObject(msg);
                } catch (Exception e) {
                    mView.onError(msg);
                    return;
                }
                // Any result other than "ok", including a missing one, counts as failure. reason
                // falls back to the whole body, so {"result":"fail"} reports that full text.
                if ("ok".equals(answer.optString("result"))) {
                    // The fixed second argument is the text the view shows on success.
                    mView.onGetLoginCodeSuccess(msg, "验证码已发送");
                } else {
                    mView.onError(answer.optString("reason", msg));
                }
            }
        });
    }

    /** The account's licence (yxts, end_date) and its brand's servers (brand_url, brand_imageurl ...). */
    public void getLoginInit(String phone) {
        addSubscription(mApiService.getLoginInit(phone), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                // The empty second argument fills the callback's second string; only the SMS path
                // sends text there.
                mView.onGetLoginInitSuccess(msg, "");
            }
        });
    }

    /** Signs in on the brand server (URLinterface.URL, set from login init) with the password. */
    public void getLoginAccount(String brand, String phone, String password, String code) {
        // The URL is built when this call is made, so changing the base later has no effect on a
        // request already started.
        addSubscription(mApiService.getLogin(URLinterface.getURL() + LOGIN, brand, phone, password, code), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                mView.onGetLoginAccountSuccess(msg, "");
            }
        });
    }

    /** Signs in on the brand server with a phone whose SMS code the screen has checked. */
    public void getLoginVerification(String brand, String phone, String password, String code) {
        // The same service call as getLoginAccount with a different path. Password and code are
        // passed the same way, but the answer goes to a separate callback.
        addSubscription(mApiService.getLogin(URLinterface.getURL() + LOGIN_BY_CODE, brand, phone, password, code), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                mView.onGetLoginVerificationSuccess(msg, "");
            }
        });
    }

    /** The months (s_year, s_month) the order screens offer. */
    public void getLoginDate(String brand) {
        // Only the brand is sent; the month list needs no agent code.
        addSubscription(mApiService.getLoginDate(URLinterface.getURL() + MONTHS, brand), new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.onError(e.getLocalizedMessage());
            }

            @Override
            public void onNext(String msg) {
                mView.onLoginDataSuccess(msg);
            }
        });
    }

    /** Records the signed-in device: maker, app and Android versions and push token. */
    public void setUserinfo(String url, String phone, String model, String appVersion, String androidVersion,
                            String token, String agentCode) {
        // Sends the fixed action "insert" to a URL the caller supplies rather than one built from
        // URLinterface.
        addSubscription(mApiService.setUserinfo(url, "insert", phone, model, appVersion, androidVersion, token, agentCode),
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
                        mView.onUserInfo(msg);
                    }
                });
    }
}
