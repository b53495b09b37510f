// Stand-in for CJT2325 CameraView (com.cjt2325.cameralibrary.listener), a plain stand-in: a camera view button click.
package com.cjt2325.cameralibrary.listener;

public interface ClickListener {

    void onClick();
}
