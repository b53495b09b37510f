// Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer), a plain stand-in: no video decoder.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

/**
 * No player ever plays, so the manager has no play position, no fullscreen window and nothing to pause or resume.
 */
public class GSYVideoManager {

    /** GSYVideoPlayer's value for "no list position is playing". */
    private static final int NO_POSITION = -22;

    private static GSYVideoManager videoManager;

    private int playPosition = NO_POSITION;

    private GSYVideoManager() {
    }

    public static synchronized GSYVideoManager instance() {
        if (videoManager == null) {
            videoManager = new GSYVideoManager();
        }
        return videoManager;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    /**
     * Only resets the play position here; the library's call also releases the active player.
     */
    public static void releaseAllVideos() {
        instance().playPosition = NO_POSITION;
    }

    /** Leaves fullscreen if a player is in it; none ever is, so there is nothing to leave. */
    public static boolean backFromWindowFull(Context context) {
        return false;
    }

    /** Nothing plays, so there is nothing to pause. */
    public static void onPause() {
    }

    /** Nothing was paused, so there is nothing to resume. */
    public static void onResume(boolean seek) {
    }
}
