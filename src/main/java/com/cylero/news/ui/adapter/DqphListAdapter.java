/*
 * Shows a fixed five-row ranking list in which the first three rows show a gold, silver or bronze
 * medal image and the rest show a zero-padded rank number. Row content depends only on position,
 * and onBindView never reads a DateModel item.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.DateModel;

/**
 *  排行榜adapter
 */
public final class DqphListAdapter extends MyAdapter<DateModel> {

    public DqphListAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder();
    }

    @Override
    public int getItemCount() {
        // The count is fixed at five whatever the data holds, so the list shows five rows even
        // when the data is empty.
        return 5;
    }

    final class ViewHolder extends MyAdapter.ViewHolder {
        @BindView(R.id.img_jp)
        ImageView img_jp;//奖牌
        @BindView(R.id.tv_pm)
        TextView tv_pm;//排名

        ViewHolder() {
            super(R.layout.dqph_item);
        }

        @Override
        public void onBindView(int position) {
            // "0" is put before position + 1, giving "04" and "05" for the two rows that show
            // text.
            tv_pm.setText("0" + (position + 1));
            // Positions 0 to 2 show a medal; the rank text is still set for them but hidden.
            if (position <= 2) {
                img_jp.setVisibility(View.VISIBLE);
                tv_pm.setVisibility(View.GONE);
            } else {
                img_jp.setVisibility(View.GONE);
                tv_pm.setVisibility(View.VISIBLE);
            }
            if (position == 0) {
                img_jp.setImageResource(R.mipmap.ic_jinpai);
            } else if (position == 1) {
                img_jp.setImageResource(R.mipmap.ic_yinpai);
            } else if (position == 2) {
                img_jp.setImageResource(R.mipmap.ic_tongpai);
            }
        }
    }

}
