// Stand-in for the jkdsking VideoPictureBanner (com.jkdsking.banner), written from this app's calls: what a banner
// video page tells the banner, so that the banner holds its auto play while a video plays.
package com.jkdsking.banner.listener;

public interface OnVideoStateListener {

    /** The video of a page started playing. */
    void onVideoStart();

    /** The video of a page stopped (paused, finished or failed). */
    void onVideoStop();
}
