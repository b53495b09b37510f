/*
 * Shows a full-screen camera that takes either a photo or a video. A photo is saved to a file, its
 * path is posted on the EventBus as a VideoEvent, and the screen closes. A recorded video's path
 * is passed to MusecVideoActivity under "video_url", and the screen closes. The camera view is
 * resumed and paused together with the activity.
 */
package com.brarebex.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.brarebex.model.VideoEvent;
import com.cjt2325.cameralibrary.JCameraView;
import com.cjt2325.cameralibrary.listener.ClickListener;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.cjt2325.cameralibrary.util.FileUtil;
import com.example.iDengBao.PlaceOrder.R;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class ShootActivity extends AppCompatActivity {

    private JCameraView jCameraView;
    private Intent intent;
    private Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shoot);
        ImmersionBar.with(this)
                .fullScreen(true)
                .init();
        jCameraView = (JCameraView) findViewById(R.id.jcameraview);
        // The feature and quality values are passed to the camera library as they are.
        jCameraView.setFeatures(258);
        jCameraView.setMediaQuality(1600000);
        //设置视频保存路径
        jCameraView.setSaveVideoPath(Environment.getExternalStorageDirectory().getPath() + File.separator + "JCamera");
        // Both callbacks end with finish, so one capture ends this screen.
        jCameraView.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
                //获取图片bitmap
                String path = FileUtil.saveBitmap(ShootActivity.this, "JCamera", bitmap);
                Log.i("chuishen", "图片路径 = "+ path+"大小"+getFileSize(path));
                // Listeners elsewhere get the saved photo path with the code 1, since this screen
                // returns no activity result.
                EventBus.getDefault().post(new VideoEvent(1, path));
                finish();
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                Log.i("chuishen", "视频路径 = "+ url+"大小"+getFileSize(url));
                //获取视频路径
                intent = new Intent();
                intent.setClass(ShootActivity.this, MusecVideoActivity.class);
                bundle = new Bundle();
                bundle.putString("video_url", url);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();

            }
        });
        //左边按钮点击事件
        jCameraView.setLeftClickListener(new ClickListener() {
            @Override
            public void onClick() {
                finish();
            }
        });
        // The back view closes the screen, just like the camera's left button.
        findViewById(R.id.iv_back).setOnClickListener((view->finish()));
    }

    /**
     * Used only for logging. It turns a byte count into megabytes with float division, for example
     * 3145728 bytes gives "3.0MB". A missing file gives "0 MB", which has a space.
     */
    private String getFileSize(String url) {
        File file = new File(url);
        float  mb;
        if(!file.exists()){
            return "0 MB";
        }
        //如果返回的是字节
        mb =  file.length() / 1024.00f/1024.00f;
        return mb+"MB";
    }

    @Override
    protected void onStart() {
        super.onStart();
        // From API 19 on, sticky immersive mode hides both status and navigation bars. Older
        // versions only hide the status bar.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera view is resumed along with the activity, so the preview starts again after
        // leaving and coming back.
        jCameraView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        jCameraView.onPause();
    }
}
