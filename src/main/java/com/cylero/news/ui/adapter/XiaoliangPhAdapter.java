/*
 * Binds product ranking rows through MyAdapter, which builds a ViewHolder per row view and calls
 * onBindView by position. The order flag isDesc is shared by all rows. IsDesc changes it and
 * redraws the whole list, because every rank cell depends on it. showRank is static and
 * package-visible, so XiaoshouPhAdapter draws its rank cells the same way.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.XiaoliangPhModel;
import com.cylero.news.utils.GlideUtils;
import com.cylero.news.utils.ImagUtils;
import com.cylero.news.utils.StrUtils;

/**
 * 销量排行: products by quantity sold, with rank, picture, name, model and quantity. In descending
 * order the first three ranks show a gold, silver and bronze medal; a tap opens the product's
 * sales detail.
 */
public final class XiaoliangPhAdapter extends MyAdapter<XiaoliangPhModel.RowsBean> {

    /**
     * Starts true, so medals show until a caller reports ascending order.
     */
    private boolean isDesc = true;

    public XiaoliangPhAdapter(Context context) {
        super(context);
    }

    /**
     * Whether the list is in descending order (largest first), which decides the medals.
     */
    public void IsDesc(boolean desc) {
        isDesc = desc;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends MyAdapter.ViewHolder {

        TextView tv_rank;
        ImageView img_rank;
        ImageView img_icon;
        TextView tv_name;
        TextView tv_code;
        TextView tv_num;

        private ViewHolder() {
            super(R.layout.item_xiaoliang_ph);
            tv_rank = findViewById(R.id.tv_rank);
            img_rank = findViewById(R.id.img_rank);
            img_icon = findViewById(R.id.img_icon);
            tv_name = findViewById(R.id.tv_name);
            tv_code = findViewById(R.id.tv_code);
            tv_num = findViewById(R.id.tv_num);
        }

        @Override
        public void onBindView(int position) {
            XiaoliangPhModel.RowsBean item = getItem(position);
            // The rank comes from the row position, not from any item field, so it follows
            // whatever order the list currently holds.
            showRank(position, isDesc, tv_rank, img_rank);
            tv_name.setText(item.getProduct_name());
            tv_code.setText("型号:" + StrUtils.setString(item.getProduct_code(), ""));
            tv_num.setText("销量:" + StrUtils.setString(item.getBack_num(), "0"));
            // ImagUtils builds the picture address from product_image, and GlideUtils loads it
            // into the icon on every bind.
            GlideUtils.load(getContext(), ImagUtils.setProductImgUrl(item.getProduct_image()), img_icon);
        }
    }

    /**
     * The rank as a number, or for the first three in descending order as a medal.
     */
    static void showRank(int position, boolean desc, TextView tvRank, ImageView imgRank) {
        int[] medals = {R.mipmap.ic_jinpai, R.mipmap.ic_yinpai, R.mipmap.ic_tongpai};
        // Positions are zero-based. In descending order, positions 0, 1 and 2 take medals[0],
        // medals[1] and medals[2] and hide the number, while position 3 shows "4". In ascending
        // order no row gets a medal, and position 0 shows "1".
        if (desc && position < medals.length) {
            imgRank.setImageResource(medals[position]);
            imgRank.setVisibility(View.VISIBLE);
            tvRank.setVisibility(View.GONE);
        } else {
            tvRank.setText(String.valueOf(position + 1));
            tvRank.setVisibility(View.VISIBLE);
            imgRank.setVisibility(View.GONE);
        }
    }
}
