// Stand-in for CJT2325 CameraView's JCameraView (com.cjt2325.cameralibrary), a plain stand-in: no camera here.
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;

/**
 * A plain view that keeps its settings and listeners and never captures a photo or a video.
 */
public class JCameraView extends FrameLayout {

    private int features;
    private int mediaQuality;
    private String saveVideoPath;
    private JCameraListener jCameraListener;
    private ClickListener leftClickListener;

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The settings and listeners are only stored in this stub, which shows no preview and never
     * calls the listeners, unlike the library's view, which drives a live camera with them.
     */
    public void setFeatures(int features) {
        this.features = features;
    }

    public void setMediaQuality(int mediaQuality) {
        this.mediaQuality = mediaQuality;
    }

    public void setSaveVideoPath(String saveVideoPath) {
        this.saveVideoPath = saveVideoPath;
    }

    public void setJCameraLisenter(JCameraListener jCameraListener) {
        this.jCameraListener = jCameraListener;
    }

    public void setLeftClickListener(ClickListener leftClickListener) {
        this.leftClickListener = leftClickListener;
    }

    /** No camera to open. */
    public void onResume() {
    }

    /** No camera to release. */
    public void onPause() {
    }
}
