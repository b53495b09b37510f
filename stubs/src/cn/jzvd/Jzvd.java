// Stand-in for JiaoZiVideoPlayer 7's Jzvd (cn.jzvd), a plain stand-in: no video decoder here.
package cn.jzvd;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The player is a view with a start button; starting a video goes to preparing and then, with nothing to decode it,
 * to the error state.
 */
public class Jzvd extends FrameLayout implements View.OnClickListener {

    public static final int SCREEN_NORMAL = 0;

    public static final int STATE_IDLE = -1;
    public static final int STATE_NORMAL = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 4;
    public static final int STATE_PAUSE = 5;
    public static final int STATE_AUTO_COMPLETE = 6;
    public static final int STATE_ERROR = 7;

    /** The player that was started last, if it has not been released. */
    public static Jzvd CURRENT_JZVD;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public int state = STATE_IDLE;
    public int screen = SCREEN_NORMAL;
    public String url;
    public String title;
    public ImageView startButton;

    public Jzvd(Context context) {
        super(context);
        init(context);
    }

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** Builds the player's controls: a start button in the middle. */
    public void init(Context context) {
        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        startButton.setOnClickListener(this);
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setUp(String url, String title) {
        setUp(url, title, SCREEN_NORMAL);
    }

    public void setUp(String url, String title, int screen) {
        if (CURRENT_JZVD == this) {
            CURRENT_JZVD = null;
        }
        this.url = url;
        this.title = title;
        this.screen = screen;
        onStateNormal();
    }

    /** Stops whatever played before, then tries this video; with no decoder the attempt ends in the error state. */
    public void startVideo() {
        if (CURRENT_JZVD != null && CURRENT_JZVD != this) {
            CURRENT_JZVD.reset();
        }
        CURRENT_JZVD = this;
        onStatePreparing();
        // The error state comes on a later main-loop turn, and is skipped if a reset or another
        // player's start has changed the state or CURRENT_JZVD in the meantime.
        MAIN.post(() -> {
            if (CURRENT_JZVD == this && state == STATE_PREPARING) {
                onStateError();
            }
        });
    }

    /** Back to the state after setUp. */
    public void reset() {
        if (CURRENT_JZVD == this) {
            CURRENT_JZVD = null;
        }
        onStateNormal();
    }

    @Override
    public void onClick(View v) {
        if (v == startButton) {
            // A click while paused goes through startVideo and starts over from preparing, unlike
            // Jzvd, which resumes playback from the paused point.
            if (state == STATE_PLAYING) {
                onStatePause();
            } else if (state != STATE_PREPARING) {
                startVideo();
            }
        }
    }

    public void onStateNormal() {
        state = STATE_NORMAL;
        updateControls();
    }

    public void onStatePreparing() {
        state = STATE_PREPARING;
        updateControls();
    }

    public void onStatePlaying() {
        state = STATE_PLAYING;
        updateControls();
    }

    public void onStatePause() {
        state = STATE_PAUSE;
        updateControls();
    }

    public void onStateError() {
        state = STATE_ERROR;
        updateControls();
    }

    public void onStateAutoComplete() {
        state = STATE_AUTO_COMPLETE;
        updateControls();
    }

    /** Shows the start button whenever the video is not preparing or playing. */
    protected void updateControls() {
        boolean busy = state == STATE_PREPARING || state == STATE_PLAYING;
        startButton.setVisibility(busy ? INVISIBLE : VISIBLE);
        startButton.setImageResource(state == STATE_PLAYING
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    /** Leaves fullscreen if a player is in it; this player never opens a fullscreen window, so there is none. */
    public static boolean backPress() {
        return false;
    }

    /** Stops the player that was started last and puts it back to its state after setUp. */
    public static void releaseAllVideos() {
        if (CURRENT_JZVD != null) {
            CURRENT_JZVD.reset();
            CURRENT_JZVD = null;
        }
    }
}
