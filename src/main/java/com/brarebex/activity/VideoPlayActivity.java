/*
 * Shows videos as vertically swiped pages of a ViewPager2 and starts the player on whichever page
 * is selected. initView reads the start position, builds the adapter over the datas list and
 * registers the page callback; initData then fetches the list and, on success, refills datas,
 * jumps to the start position and refreshes the adapter. If the start position is not zero, the
 * first play waits 500 ms. Pause, resume, back and destroy are passed on to GSYVideoManager.
 */
package com.brarebex.activity;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brarebex.common.MyActivity;
import com.brarebex.model.SXYXueyixueListDataBean;
import com.example.iDengBao.PlaceOrder.R;
import com.google.gson.Gson;
import com.cylero.news.app.URLinterface;
import com.cylero.news.ui.adapter.VideoViewPagerAdapter;
import com.cylero.news.ui.adapter.viewholder.RecyclerItemNormalHolder;
import com.cylero.news.utils.JsonUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoPlayActivity extends MyActivity {

    /**
     * The adapter gets this same list, so getVideoList refills it in place with clear and addAll
     * and then notifies, never assigning a new list.
     */
    private List<SXYXueyixueListDataBean.XueyixueVideoBean> datas = new ArrayList<>();
    private int currentPosition = 0;

    private ViewPager2 vp_pager_two;
    private VideoViewPagerAdapter videoViewPagerAdapter;
    private SXYXueyixueListDataBean.XueyixueVideoBean detailBean;

    /**
     * Set in initView only when position is not 0, and turned off by the first onPageSelected, so
     * only one play is delayed.
     */
    private boolean isNeedDelayPlay = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_picture_detail;
    }

    @Override
    protected void initView() {
        // 获取传递过来的值
        String strDetailBean = getIntent().getStringExtra("detailBean");
        // Defaults to 0 when the extra is missing, which also means no delayed first play.
        currentPosition = getIntent().getIntExtra("position", 0);

        Gson gson = new Gson();
        detailBean = gson.fromJson(strDetailBean, SXYXueyixueListDataBean.XueyixueVideoBean.class);
        if (currentPosition != 0) {
            // 需要延迟播放.
            isNeedDelayPlay = true;
        }

        vp_pager_two = findViewById(R.id.vp_pager_two);
        videoViewPagerAdapter = new VideoViewPagerAdapter(this, datas);
        vp_pager_two.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        vp_pager_two.setAdapter(videoViewPagerAdapter);

        vp_pager_two.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                Log.v("myTag.playPosition=", GSYVideoManager.instance().getPlayPosition() + "");
                if (isNeedDelayPlay) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    // Only the first selection after opening at a later page waits 500 ms; every
                    // later swipe plays at once through the else branch.
                    handler.postDelayed(() -> playPosition(position), 500);
                    isNeedDelayPlay = false;
                } else {
                    playPosition(position);
                }
            }
        });
    }

    private void playPosition(int position) {
        // ViewPager2's first child is its RecyclerView. The holder is null when that page has no
        // bound view, and then nothing plays. The cast assumes every holder the adapter makes is a
        // RecyclerItemNormalHolder.
        RecyclerView.ViewHolder viewHolder = ((RecyclerView) vp_pager_two.getChildAt(0)).findViewHolderForAdapterPosition(position);
        if (viewHolder != null) {
            RecyclerItemNormalHolder mRecyclerItemNormalHolder = (RecyclerItemNormalHolder) viewHolder;
            mRecyclerItemNormalHolder.getPlayer().startPlayLogic();
        }
    }

    @Override
    protected void initData() {
        getVideoList();
    }

    private void getVideoList() {
        showDialog("");
        Map<String, String> map = new HashMap<>();
        // The map is empty, so the POST carries no form fields beyond the query string on the URL.
        String url = URLinterface.getURL() + "query?proname=JJ0605";
        OkGo.<String>post(url).params(map).execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                hideDialog();
                String data = response.body();
                // The body must be non-empty and contain "ok" anywhere; otherwise the list stays
                // as it was, with the dialog already hidden.
                if (TextUtils.isEmpty(data) || !data.contains("ok")) {
                    return;
                }

                SXYXueyixueListDataBean bean = JsonUtil.getCommonGson().fromJson(data, SXYXueyixueListDataBean.class);
                if (bean == null) {
                    return;
                }
                datas.clear();
                datas.addAll(bean.getRows());
                // Jumps to the start position read in initView before the adapter is told the data
                // changed.
                vp_pager_two.setCurrentItem(currentPosition, true);
                if (videoViewPagerAdapter != null) {
                    videoViewPagerAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideDialog();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases all players when the screen is destroyed.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // When a player is in full screen, back leaves full screen only and the activity stays
        // open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume(false);
    }
}
