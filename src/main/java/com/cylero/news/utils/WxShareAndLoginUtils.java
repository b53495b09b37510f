/*
 * Builds WeChat share messages: each public share method fills a WXMediaMessage and hands it to
 * send, which registers the app and picks the scene. getBitMBitmap fetches a picture with a
 * blocking OkHttp call. jpeg shrinks a picture by stepping its JPEG quality down, and thumbnails
 * are scaled to 150 by 150 first so they come near the byte limit.
 */
package com.cylero.news.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Shares pictures, web pages and videos to WeChat (scene 0: a chat, 1: Moments). The picture
 * helpers fetch a picture and shrink it to WeChat's thumbnail size; call them off the main thread.
 */
public class WxShareAndLoginUtils {

    private static final String WX_APP_ID = "YOUR_WX_APP_ID";
    /** WeChat takes thumbnails up to 32 KB. */
    private static final int THUMB_MAX_BYTES = 32 * 1024;

    private WxShareAndLoginUtils() {
    }

    /** Downloads the picture at the address; null when it cannot be had. */
    public static Bitmap getBitMBitmap(String url) {
        if (StrUtils.isString(url)) {
            return null;
        }
        Request request = new Request.Builder().url(url).build();
        // execute blocks the calling thread. try-with-resources closes the response on every
        // return path, and each call creates its own OkHttpClient.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            try (InputStream in = response.body().byteStream()) {
                // decodeStream gives null for data that is not a picture, so that case also
                // returns null.
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            return null;
        }
    }

    /** The picture as JPEG, its quality lowered until it fits in the given size in KB. */
    public static Bitmap compressByQuality(Bitmap bitmap, int maxKb) {
        if (bitmap == null) {
            return null;
        }
        byte[] bytes = jpeg(bitmap, maxKb * 1024);
        // The JPEG is decoded back into a Bitmap, so the KB limit bounds the compressed bytes, not
        // the bitmap's memory; only the quality loss carries over.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    private static byte[] jpeg(Bitmap bitmap, int maxBytes) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Quality steps down by 5 from 100 and stops at 5, which is at most 20 encodings. The last
        // output is returned even if it is still over the limit.
        while (out.size() > maxBytes && quality > 5) {
            quality -= 5;
            // reset empties the stream so each size check measures one encoding only.
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }

    /** Shares the picture. */
    public static void WxBitmapShare(Context context, Bitmap bitmap, int scene) {
        if (bitmap == null) {
            ToastUtils.show("图片获取失败");
            return;
        }
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(bitmap));
        // The thumbnail is forced to 150 by 150, so pictures that are not square are stretched in
        // it.
        message.thumbData = jpeg(Bitmap.createScaledBitmap(bitmap, 150, 150, true), THUMB_MAX_BYTES);
        send(context, "img", message, scene);
    }

    /** Shares a web page with its title and description. */
    public static void WxUrlShare(Context context, String url, String title, String description, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        message.description = description;
        send(context, "webpage", message, scene);
    }

    /** Shares a video page with its title and cover. */
    public static void WxVideoShare(Context context, String title, String url, Bitmap cover, int scene) {
        WXVideoObject video = new WXVideoObject();
        video.videoUrl = url;
        WXMediaMessage message = new WXMediaMessage(video);
        message.title = title;
        if (cover != null) {
            message.thumbData = jpeg(Bitmap.createScaledBitmap(cover, 150, 150, true), THUMB_MAX_BYTES);
        }
        send(context, "video", message, scene);
    }

    private static void send(Context context, String type, WXMediaMessage message, int scene) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID);
        api.registerApp(WX_APP_ID);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Appending the current milliseconds makes each request's transaction text distinct, e.g.
        // "img" followed by the time.
        req.transaction = type + System.currentTimeMillis();
        req.message = message;
        // Any scene other than 1, including 0 and unknown values, goes to a chat.
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // Every false result from sendReq shows the same toast.
        if (!api.sendReq(req)) {
            ToastUtils.show("请先安装微信");
        }
    }
}
