// Stand-in for the jkdsking VideoPictureBanner (com.jkdsking.banner), written from this app's calls: the youth
// banner, whose video items (paths ending in a video extension) get their page from the video loader. Without a video
// loader such a page is a plain view carrying the URL as its tag; there is no video engine here.
package com.jkdsking.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.jkdsking.banner.listener.OnVideoStateListener;
import com.jkdsking.banner.loader.VideoLoader;
import com.youth.banner.Banner;

import java.util.Locale;

public class VideoPictureBanner extends Banner {
    private static final String[] VIDEO_EXTENSIONS = {
            ".mp4", ".3gp", ".avi", ".mov", ".mkv", ".flv", ".wmv", ".m3u8", ".webm", ".rmvb"};

    private VideoLoader videoLoader;

    private final OnVideoStateListener videoStateListener = new OnVideoStateListener() {
        @Override
        public void onVideoStart() {
            stopAutoPlay();
        }

        @Override
        public void onVideoStop() {
            if (isAutoPlay()) {
                startAutoPlay();
            }
        }
    };

    public VideoPictureBanner(Context context) {
        super(context);
    }

    public VideoPictureBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoPictureBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public VideoPictureBanner setVideoLoader(VideoLoader videoLoader) {
        this.videoLoader = videoLoader;
        return this;
    }

    @Override
    protected View createPageView(Object path) {
        if (!isVideo(path)) {
            return super.createPageView(path);
        }
        if (videoLoader != null) {
            View view = videoLoader.createView(getContext());
            videoLoader.displayView(getContext(), path, view, videoStateListener);
            return view;
        }
        View view = new View(getContext());
        view.setBackgroundColor(Color.BLACK);
        view.setTag(path);
        return view;
    }

    private static boolean isVideo(Object path) {
        if (!(path instanceof String)) {
            return false;
        }
        String url = ((String) path).toLowerCase(Locale.ROOT);
        int query = url.indexOf('?');
        if (query >= 0) {
            url = url.substring(0, query);
        }
        for (String extension : VIDEO_EXTENSIONS) {
            if (url.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }
}
