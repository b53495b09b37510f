/*
 * Lets the user pick background music and merges it into the video passed in video_url. The skip
 * button posts a VideoEvent with the original video; otherwise initData fetches the music list,
 * and clicking an item calls setmusic. setmusic starts EpEditor's merge into outpath and a polling
 * runnable that shows currentProgress every 300 ms. The editor's progress callback updates
 * currentProgress while the merge runs. Success posts a VideoEvent with outpath and closes the
 * screen; failure shows a dialog and sets currentProgress to -99, which stops the polling.
 */
package com.brarebex.activity;

import VideoHandle.EpEditor;
import VideoHandle.OnEditorListener;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarebex.adapter.MusicViewAdapterWithHeader;
import com.brarebex.common.MyActivity;
import com.brarebex.model.MusicModel;
import com.brarebex.model.VideoEvent;
import com.brarebex.widget.RxDialogSure;
import com.eowise.recyclerview.stickyheaders.StickyHeadersBuilder;
import com.eowise.recyclerview.stickyheaders.StickyHeadersItemDecoration;
import com.example.iDengBao.PlaceOrder.R;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.maning.mndialoglibrary.MProgressBarDialog;

import org.greenrobot.eventbus.EventBus;

/*选择音乐*/
public class MusecVideoActivity extends MyActivity {

    private RecyclerView rc_music;

    MusicViewAdapterWithHeader musicViewAdapterWithHeader = null;

    private Bundle bundle;

    private Intent intent;

    private MusicModel musicModel;

    /**
     * Shared by the editor's progress callback, the polling runnable and updateUI; 100 or more
     * ends polling as finished, and -99 ends it as failed.
     */
    private int currentProgress;

    private StickyHeadersItemDecoration topStickyHeadersItemDecoration;

    private ImageView back;

    private TextView tob_title;

    private Gson gson;

    private TextView menu_txt;

    private String videourl;

    /**
     * Created in initView and used only to post runnableUi after a successful merge.
     */
    private Handler handler = null;

    /**
     * Drives the progress polling runnable; its pending callbacks are removed in onDestroy.
     */
    private Handler mHandler = new Handler();

    /**
     * The merge's output file, which is also sent in the success VideoEvent.
     */
    private String outpath = "/storage/emulated/0/Download/music.mp4";

    /**
     * initData first builds a circle-style dialog here, and each setmusic call replaces it with a
     * horizontal one.
     */
    private MProgressBarDialog mProgressBarDialog;

    private RxDialogSure rxDialogSure;

    /**
     * The animation flag passed to every showProgress call; startProgress sets it.
     */
    private boolean animal = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_musec_video;
    }

    @Override
    protected void initView() {
        rc_music = findViewById(R.id.rc_music);
        menu_txt = findViewById(R.id.menu_txt);
        tob_title = findViewById(R.id.tob_title);
        back = findViewById(R.id.go_back);

        menu_txt.setText("跳过");
        tob_title.setText("选择音乐");
        back.setVisibility(View.VISIBLE);

        handler = new Handler();
        intent = getIntent();
        bundle = intent.getExtras();
        // The launching intent must carry extras with a video_url, because the bundle is read
        // without a null check.
        videourl = bundle.getString("video_url");

        ImmersionBar.with(this).statusBarColor(R.color.ff00aa90)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();

        back.setOnClickListener(view -> finish());

        // Skip sends the original video URL as the result, with the same event code 0 that the
        // success path uses.
        menu_txt.setOnClickListener(view -> {
            EventBus.getDefault().post(new VideoEvent(0, videourl));
            finish();
        });
    }

    @Override
    public void initData() {
        // The failure dialog is built once here and shown only by updateUI; its confirm button
        // just cancels it.
        rxDialogSure = new RxDialogSure(this);
        rxDialogSure.getTitleView().setText("合成失败");
        rxDialogSure.getContentView().setText("请尝试重新合成或者更换其他背景音乐！");
        rxDialogSure.getSureView().setOnClickListener(view -> rxDialogSure.cancel());

        configProgressbarCircleDialog2();
        getmusic();
    }

    /*获取配乐*/
    private void getmusic() {
        OkGo.<String>post("http://music.example/mob/form/query?proname=JJ0313")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The adapter and the sticky-header decoration are created only when the
                        // list arrives, so rc_music has no adapter until then; only the success
                        // callback is handled here.
                        gson = new Gson();
                        musicModel = gson.fromJson(response.body(), MusicModel.class);
                        rc_music.setLayoutManager(new LinearLayoutManager(MusecVideoActivity.this));
                        musicViewAdapterWithHeader = new MusicViewAdapterWithHeader(MusecVideoActivity.this, musicModel);
                        musicViewAdapterWithHeader.setOnItemClickListener((position, musicname) -> {
                            // Each pick resets progress to 0 before a new merge, and the click
                            // position indexes musicModel's rows directly.
                            currentProgress = 0; /* 初始化进度*/
                            setmusic(musicModel.getRows().get(position).getBg_url());
                        });
                        topStickyHeadersItemDecoration = new StickyHeadersBuilder()
                                .setAdapter(musicViewAdapterWithHeader)
                                .setRecyclerView(rc_music)
                                .build();
                        rc_music.addItemDecoration(topStickyHeadersItemDecoration);
                        rc_music.setAdapter(musicViewAdapterWithHeader);
                    }
                });
    }

    /*视频配乐*/
    private void setmusic(String musicurl) {
        configProgressbarHorizontalDialog();
        // The first frame shows the reset progress with a fixed 3% label before the polling
        // runnable takes over.
        mProgressBarDialog.showProgress(currentProgress, "正在合成中：" + 3 + "%", animal);
        startProgress(true);
        EpEditor.music(videourl, musicurl, outpath, 0f, 1f, new OnEditorListener() {
            @Override
            public void onSuccess() {
                // Success hands off to runnableUi through handler, which sends the result event
                // and finishes the activity.
                handler.post(runnableUi);
            }

            @Override
            public void onFailure() {
                // The failure callback prepares and loops a Looper on its own thread around
                // updateUI, which moves the dialog work onto the UI thread.
                Looper.prepare();
                updateUI(MusecVideoActivity.this);
                Looper.loop();
            }

            @Override
            public void onProgress(float v) {
                // The fraction v is scaled to a percent and rounded, e.g. v = 0.374 gives 37.4 and
                // then 37; a rounded value above 100 is stored as 5 instead.
                float a = v * 100;
                if (Math.round(a) > 100) {
                    currentProgress = 5;
                } else {
                    currentProgress = Math.round(a);
                }
            }
        });
    }

    /**
     * Casts context to MusecVideoActivity, so callers must pass this activity; the -99 it sets
     * makes the polling runnable stop and dismiss the bar.
     */
    public void updateUI(final Context context) {
        ((MusecVideoActivity) context).runOnUiThread(() -> {
            rxDialogSure.show();
            currentProgress = -99;
        });
    }

    /**
     * Runs on handler after a successful merge: it sends outpath as the result and then closes the
     * screen.
     */
    Runnable runnableUi = new Runnable() {
        @Override
        public void run() {
            EventBus.getDefault().post(new VideoEvent(0, outpath));
            handler.removeCallbacks(runnableUi);
            finish();
        }
    };

    @Override
    protected void onDestroy() {
        // Polling is stopped before the dialog is dismissed; the player held by the adapter is
        // closed after super.onDestroy.
        mHandler.removeCallbacks(runnable);
        if (mProgressBarDialog != null) {
            mProgressBarDialog.dismiss();
        }
        super.onDestroy();
        if (musicViewAdapterWithHeader != null) {
            musicViewAdapterWithHeader.closePlayer();
        }
    }

    /**
     * Style 0 builds the horizontal bar used while a merge runs.
     */
    private void configProgressbarHorizontalDialog() {
        mProgressBarDialog = new MProgressBarDialog.Builder(this)
                .setStyle(0)
                .build();
    }

    /**
     * 配置转圈圈的dialog
     */
    private void configProgressbarCircleDialog2() {
        mProgressBarDialog = new MProgressBarDialog.Builder(this)
                .setStyle(1)
                .setBackgroundWindowColor(com.hjq.base.R.attr.actionModeSplitBackground)
                .setBackgroundViewColor(com.hjq.base.R.attr.actionModeShareDrawable)
                .setTextColor(com.hjq.base.R.attr.actionModeCloseDrawable)
                .setStrokeColor(com.hjq.base.R.attr.backgroundOverlayColorAlpha)
                .setStrokeWidth(2.0f)
                .setCornerRadius(10.0f)
                .setProgressbarBackgroundColor(Color.BLUE)
                .setProgressColor(Color.GREEN)
                .setCircleProgressBarWidth(4)
                .setCircleProgressBarBackgroundWidth(4)
                .setAnimationID(R.style.animate_dialog_custom)//设置自定义进度条动画
                .build();
    }

    private void startProgress(boolean animal) {
        this.animal = animal;
        // Starts the polling loop at once on mHandler; it keeps reposting itself until progress
        // reaches 100 or -99.
        mHandler.post(runnable);
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // While progress is below 100, the current value is shown and the check repeats in 300
            // ms; at 100 or more it shows completion, resets currentProgress to 0 and dismisses
            // the bar.
            if (currentProgress < 100.0f) {
                mProgressBarDialog.showProgress(currentProgress, "正在合成中：" + currentProgress + "%", animal);
                mHandler.postDelayed(runnable, 300);
            } else {
                mHandler.removeCallbacks(runnable);
                currentProgress = 0;
                mProgressBarDialog.showProgress((int) 100.0f, "合成完成", animal);
                mProgressBarDialog.dismiss();
            }

            // This runs after the branch above: -99 is below 100, so a repost has just been
            // scheduled, and it is removed here together with the dialog.
            if (currentProgress == -99) {
                mHandler.removeCallbacks(runnable);
                mProgressBarDialog.dismiss();
            }
        }
    };


}
