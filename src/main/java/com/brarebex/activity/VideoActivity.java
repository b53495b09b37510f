/*
 * Hosts the player for one training video: the title comes from the intent, and the playing itself
 * is left to a VideoFragment placed in main_container. Back is first offered to the Jzvd player,
 * so a full-screen view closes before the activity does.
 */
package com.brarebex.activity;

import android.widget.FrameLayout;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.brarebex.common.MyActivity;
import com.brarebex.fragment.VideoFragment;
import com.example.iDengBao.PlaceOrder.R;

/**
 * Plays one training video: the title bar shows "video_title" and main_container holds a
 * VideoFragment with the "video_url", "video_img" and "video_title" extras.
 */
public class VideoActivity extends MyActivity {

    @BindView(R.id.main_container)
    FrameLayout main_container;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    protected void initView() {
        String title = getString("video_title");
        // A missing or blank title leaves the bar's default title in place.
        if (title != null && !title.trim().isEmpty()) {
            setTitle(title);
        }
    }

    @Override
    protected void initData() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_container, VideoFragment.newInstance(
                        getString("video_url"), getString("video_img"), getString("video_title")))
                .commit();
    }

    @Override
    public void onBackPressed() {
        // Back first leaves a full-screen player; only otherwise does the screen close.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }
}
