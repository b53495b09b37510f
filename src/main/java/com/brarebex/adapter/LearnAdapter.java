/*
 * Lists learning videos through MyAdapter with a single holder type inflating item_learn. Each
 * bind loads the cover picture asynchronously and sets the title and date text from
 * getItem(position). Click handling is not set here.
 */
package com.brarebex.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brarebex.common.MyAdapter;
import com.brarebex.model.LearnListModel;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.utils.GlideUtils;

/**
 * 学习 video list: cover picture (short_path), title and date; the screens open the video on a tap.
 */
public final class LearnAdapter extends MyAdapter<LearnListModel.RowsBean> {

    public LearnAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    final class ViewHolder extends MyAdapter.ViewHolder {

        @BindView(R.id.img_video)
        ImageView img_video;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_date)
        TextView tv_date;

        ViewHolder() {
            super(R.layout.item_learn);
        }

        @Override
        public void onBindView(int position) {
            LearnListModel.RowsBean item = getItem(position);
            // The cover image is taken from short_path, not from a video path, and is loaded
            // asynchronously through GlideUtils.
            GlideUtils.load(getContext(), item.getShort_path(), img_video);
            tv_title.setText(item.getVideo_title());
            // add_date is shown exactly as received, with no formatting or label.
            tv_date.setText(item.getAdd_date());
        }
    }
}
