/*
 * Shows a list of promotional images, one per FavorableModel.RowsBean, loading each row's
 * tjd_images value into an ImageView through GlideUtils.loadRoundCorner. The row layout is
 * item_favorable.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.FavorableModel;
import com.cylero.news.utils.GlideUtils;

public final class FavorableAdapter extends MyAdapter<FavorableModel.RowsBean> {

    public FavorableAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder();
    }

    /**
     * img_icon is filled by FavorableAdapter$ViewHolder_ViewBinding rather than looked up here.
     */
    final class ViewHolder extends MyAdapter.ViewHolder {

        @BindView(R.id.img_icon)
        ImageView img_icon;

        ViewHolder() {
            super(R.layout.item_favorable);
        }

        @Override
        public void onBindView(int position) {
            GlideUtils.loadRoundCorner(getContext(), getItem(position).getTjd_images(), img_icon, 5);
        }
    }

}
