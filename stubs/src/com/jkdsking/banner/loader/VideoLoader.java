// Stand-in for the jkdsking VideoPictureBanner (com.jkdsking.banner), written from this app's calls: what a banner
// uses to make and fill the page of a video item.
package com.jkdsking.banner.loader;

import android.content.Context;
import android.view.View;

import com.jkdsking.banner.listener.OnVideoStateListener;

public abstract class VideoLoader {

    public abstract void displayView(Context context, Object path, View view, OnVideoStateListener onVideoStateListener);

    public abstract View createView(Context context);
}
