/*
 * Binds attachment summary rows. Each item_annex row shows the item's name, its date, a count with
 * the suffix 张, and a thumbnail that Glide loads from the image path. The list storage, getItem
 * and the ViewHolder base all come from MyAdapter; this class only supplies the holder and its
 * binding.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.http.glide.GlideApp;
import com.cylero.news.model.AnnexBean;

public final class AnnexAdapter extends MyAdapter<AnnexBean.RowsBean> {
    public AnnexAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends MyAdapter<AnnexBean.RowsBean>.ViewHolder {
        /**
         * Field initializers run after super(R.layout.item_annex) returns, so these lookups happen
         * only once the base constructor has finished with the layout.
         */
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        TextView tv_count = (TextView) findViewById(R.id.tv_count);
        TextView tv_date = (TextView) findViewById(R.id.tv_date);
        ImageView img = (ImageView) findViewById(R.id.img);

        private ViewHolder() {
            super(R.layout.item_annex);
        }

        @Override
        public void onBindView(int position) {
            tv_title.setText(getItem(position).getSame_name());
            tv_date.setText(getItem(position).getSame_date());
            // Appends the suffix to the number, so a count of 3 shows as 3张.
            tv_count.setText(getItem(position).getNum() +"张");
            // Glide loads the image from the path into img, using the adapter's context.
            GlideApp.with(getContext()).load(getItem(position).getImage_path()).into(img);
        }
    }
}
