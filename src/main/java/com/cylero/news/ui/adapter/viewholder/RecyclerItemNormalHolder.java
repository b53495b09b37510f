/*
 * Holds one video page's views for a RecyclerView. onBind loads the cover with Glide into a
 * thumbnail created in code, hands it to the GSY player, and sets the stream address, title and
 * publisher name. getPlayer gives the owner of the holder the same player instance to control.
 */
package com.cylero.news.ui.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brarebex.model.SXYXueyixueListDataBean;
import com.example.iDengBao.PlaceOrder.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * One full-screen video page: the player with the video's cover as thumbnail and its title, and
 * the publisher below. The page's screen starts the player when the page is selected.
 */
public class RecyclerItemNormalHolder extends RecyclerView.ViewHolder {

    private final Context context;
    private final StandardGSYVideoPlayer gsyVideoPlayer;
    private final TextView tv_name;
    private final ImageView imageView;

    public RecyclerItemNormalHolder(Context context, View view) {
        super(view);
        this.context = context;
        gsyVideoPlayer = view.findViewById(R.id.video_item_player);
        tv_name = view.findViewById(R.id.tv_name);
        // The thumbnail is not part of the layout. One ImageView is created per holder, reused on
        // every bind, and cropped to fill the player.
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    public void onBind(SXYXueyixueListDataBean.XueyixueVideoBean bean) {
        Glide.with(context).load(bean.getCover()).into(imageView);
        gsyVideoPlayer.setThumbImageView(imageView);
        // The true argument is GSY's cache-while-playing flag. The played address is the item's
        // share URL, and its title is shown in the player.
        gsyVideoPlayer.setUp(bean.getShareUrl(), true, bean.getTitle());
        tv_name.setText(bean.getAgent_name());
    }

    public StandardGSYVideoPlayer getPlayer() {
        return gsyVideoPlayer;
    }
}
