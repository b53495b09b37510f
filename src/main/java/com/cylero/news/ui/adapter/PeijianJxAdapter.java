/*
 * Lists the machines whose parts can be ordered, as an icon and a name per row. The holder finds
 * both views in its constructor after passing item_peijian_jx to the base holder. Each bind writes
 * the name and starts a picture load.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.PeijianJxModel;
import com.cylero.news.utils.GlideUtils;
import com.cylero.news.utils.ImagUtils;

/**
 * 配件城机型列表: the machines whose spare parts can be ordered; a tap opens the parts of that
 * machine.
 */
public final class PeijianJxAdapter extends MyAdapter<PeijianJxModel.RowsBean> {

    public PeijianJxAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends MyAdapter.ViewHolder {

        ImageView img_icon;
        TextView tv_name;

        private ViewHolder() {
            super(R.layout.item_peijian_jx);
            img_icon = findViewById(R.id.img_icon);
            tv_name = findViewById(R.id.tv_name);
        }

        @Override
        public void onBindView(int position) {
            tv_name.setText(getItem(position).getProduct_name());
            // The stored image value goes through ImagUtils.setProductImgUrl before GlideUtils
            // loads it into the icon. getItem is called once per field, twice per bind.
            GlideUtils.load(getContext(), ImagUtils.setProductImgUrl(getItem(position).getProduct_image()), img_icon);
        }
    }
}
