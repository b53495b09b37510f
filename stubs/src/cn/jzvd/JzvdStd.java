// Stand-in for JiaoZiVideoPlayer 7's JzvdStd (cn.jzvd), a plain stand-in: no video decoder here.
package cn.jzvd;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A Jzvd with a thumbnail and a title line; it decodes nothing (see Jzvd).
 */
public class JzvdStd extends Jzvd {

    public ImageView thumbImageView;
    public TextView titleTextView;

    public JzvdStd(Context context) {
        super(context);
    }

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Builds only a thumbnail, a title line and the start button, unlike JzvdStd, which also has a
     * seek bar, time labels and a fullscreen button.
     */
    @Override
    public void init(Context context) {
        thumbImageView = new ImageView(context);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setSingleLine(true);
        addView(titleTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        super.init(context);
    }

    @Override
    public void setUp(String url, String title, int screen) {
        super.setUp(url, title, screen);
        titleTextView.setText(title);
    }

    /** The thumbnail covers the player except while a video plays. */
    @Override
    protected void updateControls() {
        super.updateControls();
        thumbImageView.setVisibility(state == STATE_PLAYING ? INVISIBLE : VISIBLE);
    }
}
