/*
 * Plays one video in a JzvdStd player. newInstance stores the address, cover and title in the
 * fragment's arguments. initView reads them back to set up the player and to load the cover
 * through GlideUtils. onPause releases playback.
 */
package com.brarebex.fragment;

import android.os.Bundle;

import butterknife.BindView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.brarebex.common.MyActivity;
import com.brarebex.common.MyFragment;
import com.cylero.news.utils.GlideUtils;
import com.example.iDengBao.PlaceOrder.R;

/**
 * The player of one video: jz_video is set up with the video's address and title and shows its
 * cover picture until it plays.
 */
public class VideoFragment extends MyFragment<MyActivity> {

    private static final String KEY_VIDEO_URL = "video_url";
    private static final String KEY_VIDEO_IMG = "video_img";
    private static final String KEY_VIDEO_TITLE = "video_title";

    @BindView(R.id.jz_video)
    JzvdStd jz_video;

    /**
     * Unlike constructor parameters, arguments are kept by the framework when it recreates the
     * fragment, so the three values survive that.
     */
    public static VideoFragment newInstance(String videoUrl, String videoImg, String videoTitle) {
        VideoFragment fragment = new VideoFragment();
        Bundle args = new Bundle();
        args.putString(KEY_VIDEO_URL, videoUrl);
        args.putString(KEY_VIDEO_IMG, videoImg);
        args.putString(KEY_VIDEO_TITLE, videoTitle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    protected void initView() {
        // Without arguments an empty Bundle is used, so every getString returns null instead of
        // throwing.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        jz_video.setUp(args.getString(KEY_VIDEO_URL), args.getString(KEY_VIDEO_TITLE));
        GlideUtils.load(getContext(), args.getString(KEY_VIDEO_IMG), jz_video.thumbImageView);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback stops when the page is left.
        Jzvd.releaseAllVideos();
    }
}
