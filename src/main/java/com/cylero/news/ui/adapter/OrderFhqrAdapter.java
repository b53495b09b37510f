/*
 * Lists FhqrListModel.RowsBean rows with a per-row checkbox, and records which rows are checked in
 * a SparseBooleanArray keyed by list position. Binding a row fills its texts and product image and
 * shows the img_isdayin marker when print_hit is non-zero. It also wires two clicks: tapping
 * rl_check toggles the row and reports the new checked total to the SelectedCallback, and tapping
 * elsewhere opens FhqrDetailActivity for the row's id. selectAll and cleanItemChecked rewrite each
 * current position and refresh the list, and getSelectedItem gathers the ids of the checked rows.
 * The callback must be registered through onSelectedCallback before a row's rl_check is tapped.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;

import com.brarebex.common.MyAdapter;
import com.hjq.base.R;
import com.cylero.news.model.FhqrListModel;
import com.cylero.news.ui.activity.FhqrDetailActivity;
import com.cylero.news.utils.GlideUtils;
import com.cylero.news.utils.ImagUtils;
import com.cylero.news.utils.StrUtils;

import java.util.ArrayList;
import java.util.List;

public final class OrderFhqrAdapter extends MyAdapter<FhqrListModel.RowsBean> {

    /**
     * Receives the checked-row count after each toggle. It is null until onSelectedCallback is
     * called.
     */
    OrderFhqrAdapter.SelectedCallback selectedCallback;

    public interface SelectedCallback {
        void setSelectedCallback(int count);
    }

    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();

    public OrderFhqrAdapter(Context context) {
        super(context);
    }

    // 返回已选中的条目数
    @Override
    public int getCount() {
        // Counts the rows whose position is flagged. For example, with 5 rows and positions 1 and
        // 3 checked, two ids are collected and 2 is returned.
        List<String> stringList = new ArrayList<>();
        for (int i = 0; i < getData().size(); i++) {
            if (isItemChecked(i)) {
                stringList.add(getData().get(i).getId());
            }
        }
        return stringList.size();
    }

    //清除全部选中
    public void cleanItemChecked() {
        // Writes false for each current position rather than clearing the map, so flags stored at
        // positions past the current size are left as they were.
        for (int i = 0; i < getData().size(); i++) {
            mSelectedPositions.put(i, false);
        }
        notifyDataSetChanged();
    }

    //全选
    public void selectAll() {
        for (int i = 0; i < getData().size(); i++) {
            mSelectedPositions.put(i, true);
        }
        // The refresh is needed because onBindView copies each position's flag into its checkbox.
        notifyDataSetChanged();
    }

    private void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);
    }

    private boolean isItemChecked(int position) {
        // SparseBooleanArray.get returns false for a missing key, so a position never written
        // counts as unchecked.
        return mSelectedPositions.get(position);
    }

    //获取已选中的全部单号，拼接成字符串
    public String getSelectedItem() {
        List<String> stringList = new ArrayList<>();
        for (int i = 0; i < getData().size(); i++) {
            if (isItemChecked(i)) {
                stringList.add(getData().get(i).getId());
            }
        }
        // Ids are gathered in position order. With nothing checked, the list handed to
        // StrUtils.pinjie is empty.
        return StrUtils.pinjie(stringList);
    }

    @Override
    public OrderFhqrAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    /**
     * Inflates item_fhqr_list and fills it from the row at the bound position.
     */
    final class ViewHolder extends MyAdapter.ViewHolder {


        @BindView(R.id.checkbox)
        AppCompatCheckBox checkbox;
        @BindView(com.example.iDengBao.PlaceOrder.R.id.rl_check)
        RelativeLayout rl_check;
        @BindView(com.example.iDengBao.PlaceOrder.R.id.tv_shop_name)
        TextView tv_shop_name;
        @BindView(com.example.iDengBao.PlaceOrder.R.id.tv_product_name)
        TextView tv_product_name;
        @BindView(com.example.iDengBao.PlaceOrder.R.id.tv_date)
        TextView tv_date;
        @BindView(com.example.iDengBao.PlaceOrder.R.id.tv_count)
        TextView tv_count;
        @BindView(com.example.iDengBao.PlaceOrder.R.id.tv_address)
        TextView tv_address;
        @BindView(com.example.iDengBao.PlaceOrder.R.id.img_product)
        ImageView img_product;
        @BindView(com.example.iDengBao.PlaceOrder.R.id.img_isdayin)
        ImageView img_isdayin;
        ViewHolder() {
            super(com.example.iDengBao.PlaceOrder.R.layout.item_fhqr_list);
        }

        @Override
        public void onBindView(int position) {
            tv_shop_name.setText(getItem(position).getDwmc());
            tv_date.setText(getItem(position).getRq());
            tv_address.setText(getItem(position).getJsr() + " " + getItem(position).getJsrdh() + " " + getItem(position).getShdz());
            tv_count.setText("共计" + getItem(position).getZsl() + "件商品");
            // productinfo is split on a literal '|', which is escaped because split takes a regex.
            // Part 0 becomes the name with every space removed, and part 1 goes through
            // ImagUtils.setProductImgUrl. For "Pen A|p1.jpg" the name shows "PenA" and "p1.jpg" is
            // used for the image. A value with no '|' gives one part, so the image load is
            // skipped.
            String info[] = getItem(position).getProductinfo().split("\\|");
            //防止越界
            if (info.length >= 1) {
                tv_product_name.setText(info[0].replaceAll(" ", ""));
            }
            if (info.length >= 2) {
                GlideUtils.load(getContext(), ImagUtils.setProductImgUrl(info[1]), img_product);
            }

            // A print_hit of 0 hides the marker, and any other value shows it.
            if (getItem(position).getPrint_hit() == 0) {
                img_isdayin.setVisibility(View.GONE);
            } else {
                img_isdayin.setVisibility(View.VISIBLE);
            }

            // 设置"列表项"被选中的状态
            checkbox.setChecked(isItemChecked(position));
            // Flips the flag for this position and mirrors it on the checkbox directly, without a
            // list refresh. It then passes the new total from getCount to selectedCallback.
            rl_check.setOnClickListener(view -> {
                if (isItemChecked(position)) {
                    setItemChecked(position, false);
                    checkbox.setChecked(false);
                } else {
                    setItemChecked(position, true);
                    checkbox.setChecked(true);
                }
                selectedCallback.setSelectedCallback(getCount());
            });
            // Opens FhqrDetailActivity with the row id as the extra "ph_id" and the fixed label
            // "发货确认" as the extra "type".
            itemView.setOnClickListener(view -> {
                Intent intent = new Intent();
                intent.setClass(getContext(), FhqrDetailActivity.class);
                intent.putExtra("ph_id", getItem(position).getId());
                intent.putExtra("type", "发货确认");
                startActivity(intent);
            });
        }
    }

    /**
     * Registers the listener used by the rl_check click handler. A later call replaces the earlier
     * listener.
     */
    public void onSelectedCallback(OrderFhqrAdapter.SelectedCallback selectedCallback) {
        this.selectedCallback = selectedCallback;
    }
}
