// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer.video), a plain stand-in: no video
// decoder. The player shows the cover view and the title it is given; starting playback shows that the video can't
// be played here.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class StandardGSYVideoPlayer extends FrameLayout {

    private final FrameLayout thumbContainer;
    private final TextView titleTextView;
    private final TextView stateTextView;
    private String url;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    /**
     * No start button, progress bar or fullscreen control here, unlike the library's player, which
     * shows all three.
     */
    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        titleTextView.setPadding(padding, padding, padding, padding);
        addView(titleTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        stateTextView = new TextView(context);
        stateTextView.setTextColor(Color.WHITE);
        stateTextView.setText("无法播放此视频");
        stateTextView.setVisibility(View.GONE);
        addView(stateTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * Keeps the video address and shows the title; true as the address was taken.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        // cacheWithPlay is ignored here; in GSYVideoPlayer, true caches the video while it plays.
        this.url = url;
        titleTextView.setText(title);
        stateTextView.setVisibility(View.GONE);
        return true;
    }

    /**
     * The cover shown until (and, here, instead of) the video.
     */
    public void setThumbImageView(View view) {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        thumbContainer.removeAllViews();
        thumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Starts playback of the address given to setUp. Without a video decoder the cover stays and the player says
     * that the video can't be played.
     */
    public void startPlayLogic() {
        if (url != null) {
            stateTextView.setVisibility(View.VISIBLE);
        }
    }
}
