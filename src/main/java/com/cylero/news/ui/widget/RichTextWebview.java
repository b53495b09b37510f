/*
 * WebView that enables JavaScript and registers an ImageListener under the name imagelistner.
 * After every page load, it injects a script that gives each img an onclick calling openImage with
 * the picture's src. openImage then posts, to the view's thread, an intent for
 * ImagePreviewActivity carrying the caller-filled picture list and the index CommonUtils finds for
 * that src. The list must be filled through getRichTextImageList before taps arrive; while it is
 * empty, taps do nothing.
 */
package com.cylero.news.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cylero.news.ui.activity.ImagePreviewActivity;
import com.cylero.news.utils.CommonUtils;

import java.util.ArrayList;

/**
 * A WebView for rich text (a notice's html): once a page has loaded, a tap on one of its pictures
 * opens the picture viewer on the list of the text's pictures (getRichTextImageList, filled by the
 * caller), at the tapped one.
 */
public class RichTextWebview extends WebView {

    /**
     * Owned by the view and returned by reference; callers add the pictures to it directly.
     */
    private final ArrayList<String> mRichTextImageList = new ArrayList<>();

    public RichTextWebview(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public RichTextWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new ImageListener(), "imagelistner");
        setWebViewClient(new WebViewClient() {
            // Runs after each load, so the pictures of a newly loaded page also get the tap
            // handler.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Every picture reports its src when tapped.
                view.loadUrl("javascript:(function(){var objs=document.getElementsByTagName(\"img\");"
                        + "for(var i=0;i<objs.length;i++){objs[i].onclick=function(){"
                        + "window.imagelistner.openImage(this.src);}}})()");
            }
        });
    }

    /** The pictures of the shown text, in order; the viewer pages through them. */
    public ArrayList<String> getRichTextImageList() {
        return mRichTextImageList;
    }

    private final class ImageListener {

        @JavascriptInterface
        public void openImage(String src) {
            // JavaScript interface methods run on a background thread, not the main thread; this
            // check runs there.
            if (mRichTextImageList.isEmpty()) {
                return;
            }
            // post moves building the intent and starting the activity onto the view's UI thread.
            post(() -> {
                Intent intent = new Intent(getContext(), ImagePreviewActivity.class);
                intent.putStringArrayListExtra("images", mRichTextImageList);
                intent.putExtra("currentPosition", CommonUtils.getSelectPositonFromList(src, mRichTextImageList));
                // Starting an activity from a context that is not an Activity needs
                // FLAG_ACTIVITY_NEW_TASK.
                if (!(getContext() instanceof android.app.Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                getContext().startActivity(intent);
            });
        }
    }
}
