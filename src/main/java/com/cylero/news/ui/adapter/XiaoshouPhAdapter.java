/*
 * Binds dealer sales rows through MyAdapter's ViewHolder and onBindView. All rows share two flags,
 * isDesc and hideRank. IsDesc and HindItem change them, and each call redraws the list. The rank
 * cell is drawn by XiaoliangPhAdapter.showRank, so both rankings show medals and numbers the same
 * way.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.XiaoshouPhModel;
import com.cylero.news.utils.StrUtils;

/**
 * 销售排行: dealers by sales amount, with rank, name and amount. In descending order the first three
 * ranks show a medal; the rank column can be hidden (when the order makes ranks meaningless).
 */
public final class XiaoshouPhAdapter extends MyAdapter<XiaoshouPhModel.RowsBean> {

    private boolean isDesc = true;
    /**
     * False by default, so the rank column is visible until HindItem(true) is called.
     */
    private boolean hideRank = false;

    public XiaoshouPhAdapter(Context context) {
        super(context);
    }

    /**
     * Whether the list is in descending order (largest first), which decides the medals.
     */
    public void IsDesc(boolean desc) {
        isDesc = desc;
        notifyDataSetChanged();
    }

    /**
     * Hides (true) or shows (false) the rank column.
     */
    public void HindItem(boolean hide) {
        hideRank = hide;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends MyAdapter.ViewHolder {

        FrameLayout fl_rank;
        TextView tv_rank;
        ImageView img_rank;
        TextView tv_name;
        TextView tv_amount;

        private ViewHolder() {
            super(R.layout.item_xiaoshou_ph);
            fl_rank = findViewById(R.id.fl_rank);
            tv_rank = findViewById(R.id.tv_rank);
            img_rank = findViewById(R.id.img_rank);
            tv_name = findViewById(R.id.tv_name);
            tv_amount = findViewById(R.id.tv_amount);
        }

        @Override
        public void onBindView(int position) {
            XiaoshouPhModel.RowsBean item = getItem(position);
            // Hiding fl_rank hides the whole rank frame. showRank still runs, so the inner views
            // are already correct when the frame is shown again.
            fl_rank.setVisibility(hideRank ? View.GONE : View.VISIBLE);
            XiaoliangPhAdapter.showRank(position, isDesc, tv_rank, img_rank);
            tv_name.setText(item.getAgent_name());
            // The amount goes through StrUtils.Format and gets a yuan sign in front.
            tv_amount.setText("¥" + StrUtils.Format(item.getBack_amount()));
        }
    }
}
