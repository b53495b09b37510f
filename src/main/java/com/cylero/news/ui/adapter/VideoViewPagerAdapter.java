/*
 * Adapts a list of XueyixueVideoBean items to a RecyclerView used as a pager. Each page inflates
 * item_video_pager and wraps it in a RecyclerItemNormalHolder, and the holder receives its video
 * when bound.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarebex.model.SXYXueyixueListDataBean;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.ui.adapter.viewholder.RecyclerItemNormalHolder;

import java.util.List;

/**
 * Pages of a vertical video pager, one video per page. The list is the screen's own: it fills it
 * and calls notifyDataSetChanged.
 */
public class VideoViewPagerAdapter extends RecyclerView.Adapter<RecyclerItemNormalHolder> {

    private final Context context;
    /**
     * The constructor stores the caller's list itself, so items the screen adds show up after the
     * screen calls notifyDataSetChanged.
     */
    private final List<SXYXueyixueListDataBean.XueyixueVideoBean> datas;

    public VideoViewPagerAdapter(Context context, List<SXYXueyixueListDataBean.XueyixueVideoBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public RecyclerItemNormalHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_video_pager, parent, false);
        // The holder gets the context as well as the inflated view.
        return new RecyclerItemNormalHolder(context, view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerItemNormalHolder holder, int position) {
        // All binding is done by the holder's onBind, which receives the video at this position.
        holder.onBind(datas.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero pages instead of failing.
        return datas == null ? 0 : datas.size();
    }
}
