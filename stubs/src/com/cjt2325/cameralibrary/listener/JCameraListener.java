// Stand-in for CJT2325 CameraView (com.cjt2325.cameralibrary.listener), a plain stand-in: receives photos and videos.
package com.cjt2325.cameralibrary.listener;

import android.graphics.Bitmap;

public interface JCameraListener {

    void captureSuccess(Bitmap bitmap);

    void recordSuccess(String url, Bitmap firstFrame);
}
