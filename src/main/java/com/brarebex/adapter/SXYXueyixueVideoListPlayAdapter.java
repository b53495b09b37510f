/*
 * Binds video items into sxy_video_play_item rows, each with a looping player, a title and a share
 * button. currentlyPlayingPosition marks the single row that should play. convert sets up every
 * row's player with the item's share URL, but only the row whose layout position matches releases
 * the Jzvd players and starts its own. setCurrentlyPlayingPosition moves that mark and rebinds all
 * rows. The share button opens a two-entry menu, and each choice builds a compressed cover bitmap
 * on a new thread before handing it to WxShareAndLoginUtils.WxVideoShare.
 */
package com.brarebex.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jzvd.Jzvd;

import com.brarebex.common.BaseDialog;
import com.brarebex.dialog.MenuDialog;
import com.brarebex.model.SXYXueyixueListDataBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.ui.view.MyJzvdPlayerStandardLoopVideo;
import com.cylero.news.utils.WxShareAndLoginUtils;

import java.util.ArrayList;
import java.util.List;

public final class SXYXueyixueVideoListPlayAdapter extends BaseQuickAdapter<SXYXueyixueListDataBean.XueyixueVideoBean, BaseViewHolder> {
    /**
     * Index of the row allowed to play. It starts at 0, so the first row starts playing as soon as
     * it is bound.
     */
    private int currentlyPlayingPosition = 0;
    /**
     * Cover bitmap built for the most recent share. It is written from the share threads started
     * in showbottomShare.
     */
    private Bitmap bitmap;

    public SXYXueyixueVideoListPlayAdapter(List<SXYXueyixueListDataBean.XueyixueVideoBean> models) {
        super(R.layout.sxy_video_play_item, models);
    }

    @Override
    protected void convert(BaseViewHolder helper, SXYXueyixueListDataBean.XueyixueVideoBean itemBean) {
        ImageView imgBg = helper.getView(R.id.img_bg);
        TextView tvMiaoshu = helper.getView(R.id.tv_miaoshu);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvTime = helper.getView(R.id.tv_time);
        // The background image is hidden on every bind, whichever row this is.
        imgBg.setVisibility(View.GONE);
        ImageView imgShare = helper.getView(R.id.img_share);
        MyJzvdPlayerStandardLoopVideo videoplayerStandard = helper.getView(R.id.videoplayer);
        // The player is given getShareUrl as its source, the same address that the share menu
        // later sends out.
        videoplayerStandard.setUp(itemBean.getShareUrl(), itemBean.getTitle(), 0);
        tvName.setText("" + itemBean.getTitle());

        // The listener is set again on each bind, so a reused row shares the item it now shows,
        // not an earlier one.
        imgShare.setOnClickListener(v -> {
            showbottomShare(itemBean.getTitle(),itemBean.getShareUrl(),itemBean.getCover());
        });
        // Only the matching row plays. Jzvd.releaseAllVideos stops players started before, then
        // this player starts. Its thumbnail is loaded center-cropped from the cover into
        // thumbImageView.
        if (helper.getLayoutPosition() == currentlyPlayingPosition) {
            Jzvd.releaseAllVideos();
            videoplayerStandard.startVideo();
            //加载缩略图
            RequestOptions myOptions = new RequestOptions()
                    .centerCrop();
            Glide.with(videoplayerStandard.getContext()).load(itemBean.getCover()).apply(myOptions).into(videoplayerStandard.thumbImageView);
        }

    }

    /**
     * notifyDataSetChanged rebinds every row, so the old row no longer matches and stays idle
     * while the new one starts. For example, setCurrentlyPlayingPosition(3) makes the row at
     * layout position 3 call startVideo on its next convert.
     */
    public void setCurrentlyPlayingPosition(int positon) {
        currentlyPlayingPosition = positon;
        notifyDataSetChanged();
    }

    private void showbottomShare(String title,String shareUrl,String shareCover){
        // The list order decides the menu position: 0 is the first entry and 1 the second. Each
        // position is passed on as the last argument of WxVideoShare, so reordering these entries
        // changes which share each one sends.
        List<String> data = new ArrayList<>();
        data.add("微信好友");
        data.add("微信朋友圈");
        MenuDialog.Builder menuBuilder = new MenuDialog.Builder(mContext)

                .setList(data)
                .setListener(new MenuDialog.OnListener<String>() {

                    @Override
                    public void onSelected(BaseDialog dialog, int position, String data) {
                        switch (position) {
                            case 0:

                                // The cover is fetched from its address and compressed with a
                                // quality argument of 32 on a new thread, keeping that work off
                                // the calling thread. The result is stored in the bitmap field and
                                // then shared.
                                new Thread(()->{
                                    bitmap = WxShareAndLoginUtils.compressByQuality( WxShareAndLoginUtils.getBitMBitmap(shareCover), 32);
                                    WxShareAndLoginUtils.WxVideoShare(mContext, title, shareUrl, bitmap, 0);
                                }).start();

                                break;
                            case 1:
                                new Thread(()->{
                                    bitmap = WxShareAndLoginUtils.compressByQuality( WxShareAndLoginUtils.getBitMBitmap(shareCover), 32);
                                    WxShareAndLoginUtils.WxVideoShare(mContext, title, shareUrl, bitmap, 1);
                                }).start();
                                break;
                            // Any other position does nothing. The menu only has the two entries
                            // added above.
                            default:
                                break;
                        }
                    }

                    // Cancelling the menu takes no action.
                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                });
        menuBuilder.show();
    }
}
