/*
 * Feeds a grid of local image files, one ImageMLBean per cell. Each cell shows a close icon only
 * when the bean's flag is set. Taps on that icon are passed, with the cell position, to the
 * listener given to setMdeClickListener. setList swaps the source without redrawing, so the caller
 * must call notifyDataSetChanged itself.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.bean.ImageMLBean;
import com.cylero.news.utils.GlideUtils;

import java.util.List;

public class ImageBucketAdapter extends BaseAdapter {
    List<ImageMLBean> dataList;//数据源
    Context mContext;
    private DeClickListener mDeClickListener;

    public ImageBucketAdapter(Context context, List<ImageMLBean> list) {
        this.dataList = list;
        this.mContext = context;
    }

    /**
     * 更新的数据源
     *
     * @param list
     */
    public void setList(List<ImageMLBean> list) {
        // This does not notify the view, so the grid keeps its old cells until
        // notifyDataSetChanged is called.
        dataList = list;
    }

    @Override
    public int getCount() {
        // A null list is treated as an empty grid.
        if (dataList != null) {
            return dataList.size();
        } else {
            return 0;
        }
    }


    @Override
    public Object getItem(int position) {
        // Returns the position as a boxed Integer, not the bean at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder = null;
        // Inflates and looks up the views only for a fresh cell. A recycled cell gets its Holder
        // back from the view tag.
        if (convertView == null) {
            holder = new Holder();
            convertView = View.inflate(mContext, R.layout.item_pic_image, null);
            holder.imageView = (ImageView)convertView.findViewById(R.id.image_gridview_image);
            holder.delete = (ImageView) convertView.findViewById(R.id.image_gridview_close);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        //加载图片
        ImageMLBean mediaItem = dataList.get(position);
        GlideUtils.loadFile(mContext,mediaItem.getmFile(),holder.imageView);
        if (mediaItem.flag){
            holder.delete.setVisibility(View.VISIBLE);
        }else {
            holder.delete.setVisibility(View.GONE);
        }
        // The listener is set again on every bind so that a recycled cell reports its current
        // position. A listener must be set before any close icon is tapped.
        holder.delete.setOnClickListener(view -> mDeClickListener.deClickListener(view,position));
        return convertView;
    }

    class Holder {
        ImageView imageView;
        ImageView delete;
    }

    public void setMdeClickListener(DeClickListener DeClickListener) {
        this.mDeClickListener = DeClickListener;
    }

    public interface DeClickListener {
        void deClickListener(View view,int position);
    }
}
