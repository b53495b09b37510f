/*
 * Each request has its own success callback with the raw text; onErr serves every request.
 */
package com.cylero.news.view;

/**
 * Answers to a store archive's detail screen: each request's text as the server sent it, or an error message.
 */
public interface IArchivesDetialView {

    void onErr(String msg);

    void onMADSubJluccess(String result);

    void onMADfdjlSuccess(String result);

    void onMADinitSuccess(String result);
}
