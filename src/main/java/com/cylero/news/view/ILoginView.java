/*
 * Most callbacks pass the raw text plus a note to show. The edition answer arrives already parsed
 * as an EditionCodeBean, while onLoginDataSuccess and onUserInfo carry text only.
 */
package com.cylero.news.view;

import com.cylero.news.model.entity.EditionCodeBean;

/**
 * Answers to the login screen: each request's text as the server sent it with a short note for the
 * user, or an error message.
 */
public interface ILoginView {

    void onError(String msg);

    void onGetLoginCodeSuccess(String result, String tipInfo);

    void onGetLoginEditionSuccess(EditionCodeBean editionCode, String tipInfo);

    void onGetLoginInitSuccess(String result, String tipInfo);

    void onGetLoginAccountSuccess(String result, String tipInfo);

    void onGetLoginVerificationSuccess(String result, String tipInfo);

    void onLoginDataSuccess(String result);

    void onUserInfo(String result);
}
