/*
 * Shows QdshListModel rows, each with a check area, and keeps which row positions are checked. The
 * screen can select all, clear all, read the checked count, or fetch the checked back codes as one
 * string. Binding a row copies the checked flag for its position into the checkbox. Tapping the
 * check area flips that flag and reports the new count through the callback, so onSelectedCallback
 * must be called before any tap. Tapping elsewhere on the row opens the detail screen for that
 * row's back code.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.SparseBooleanArray;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;

import com.brarebex.common.MyAdapter;
import com.hjq.base.R;
import com.cylero.news.model.QdshListModel;
import com.cylero.news.ui.activity.FhqrDetailActivity;
import com.cylero.news.utils.GlideUtils;
import com.cylero.news.utils.ImagUtils;
import com.cylero.news.utils.StrUtils;

import java.util.ArrayList;
import java.util.List;

public final class OrderQdshAdapter extends MyAdapter<QdshListModel.RowsBean> {
    /**
     * Receives the checked count after each toggle; it is called with no null check.
     */
    SelectedCallback selectedCallback;

    /**
     * Checked flags are keyed by row index, not by back code, so a flag stays with its index if
     * the data list changes. Absent keys read as false.
     */
    private  SparseBooleanArray mSelectedPositions = new SparseBooleanArray();

    public OrderQdshAdapter(Context context) {
        super(context);
    }

    public interface SelectedCallback {
        void setSelectedCallback(int number);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    final class ViewHolder extends MyAdapter.ViewHolder {
        @BindView(com.example.iDengBao.PlaceOrder.R.id.tv_shop_name)
        TextView tv_shop_name;
        @BindView(com.example.iDengBao.PlaceOrder.R.id.tv_product_name)
        TextView tv_product_name;
        @BindView(com.example.iDengBao.PlaceOrder.R.id.tv_date)
        TextView tv_date;
        @BindView(com.example.iDengBao.PlaceOrder.R.id.tv_amount)
        TextView tv_amount;
        @BindView(com.example.iDengBao.PlaceOrder.R.id.tv_address)
        TextView tv_address;
        @BindView(com.example.iDengBao.PlaceOrder.R.id.img_product)
        ImageView img_product;
        @BindView(com.example.iDengBao.PlaceOrder.R.id.rl_check)
        RelativeLayout rl_check;
        @BindView(R.id.checkbox)
        AppCompatCheckBox checkbox;

        ViewHolder() {
            super(com.example.iDengBao.PlaceOrder.R.layout.item_qdsh_list);
        }

        @Override
        public void onBindView(int position) {
            tv_shop_name.setText(getItem(position).getAgent_name());
            tv_date.setText(getItem(position).getBack_date());
            tv_address.setText(getItem(position).getArr_man() + " " + getItem(position).getArr_tel() + " " + getItem(position).getArr_address());
            tv_amount.setText("¥" + StrUtils.Format(getItem(position).getBack_amount()));

            // The product field is split on a single pipe: 'Desk Lamp|lamp.jpg' gives the name
            // 'DeskLamp' (spaces removed) and the picture path 'lamp.jpg', which ImagUtils turns
            // into the URL to load. String.split always yields at least one part, so the name is
            // always set, and an empty field gives an empty name.
            String[] productInfo = getItem(position).getProductinfo().split("\\|");

            if (productInfo.length >= 1) {
                tv_product_name.setText(productInfo[0].replaceAll(" ", ""));
            }
            if (productInfo.length >= 2) {
                GlideUtils.load(getContext(), ImagUtils.setProductImgUrl(productInfo[1]), img_product);
            }
            /**
             * 刷新数据
             * 做保护，顾需要判断有没选中
             * */
            checkbox.setChecked(isItemChecked(position));
            // The lambda captures this bind's position, so the flag it flips belongs to the index
            // the row had when it was bound.
            rl_check.setOnClickListener(view -> {
                /**
                 * 如果是true。就取消选中
                 * sfalse,就继续选中
                 * */
                if (isItemChecked(position)) {
                    setItemChecked(position, false);
                    checkbox.setChecked(false);
                } else {
                    setItemChecked(position, true);
                    checkbox.setChecked(true);
                }

                // Counts again over the whole data list instead of adjusting a running total.
                selectedCallback.setSelectedCallback(getCount());
            });

            // The detail screen gets the row's back code and a fixed type label as extras.
            itemView.setOnClickListener(view -> {
                Intent intent = new Intent();
                intent.setClass(getContext(), FhqrDetailActivity.class);
                intent.putExtra("back_code", getItem(position).getBack_code());
                intent.putExtra("type", "渠道审核");
                startActivity(intent);
            });


        }
    }

    /**
     * Counts the indexes 0 to size-1 whose flag is true; flags true, false, true over three rows
     * give 2.
     */
    @Override
    public int getCount() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < getData().size(); i++) {
            if (isItemChecked(i)) {
                list.add(getData().get(i).getBack_code());
            }
        }
        return list.size();
    }

    /**
     * Writes false for every current index, then redraws so bound checkboxes lose their ticks. The
     * selection callback is not called here.
     */
    public void cleanItemChecked() {
        for (int i = 0; i < getData().size(); i++) {
            mSelectedPositions.put(i, false);
        }
        notifyDataSetChanged();

    }

    public void selectAll() {
        for (int i = 0; i < getData().size(); i++) {
            mSelectedPositions.put(i, true);
        }
        notifyDataSetChanged();
    }


    private void setItemChecked(int position, boolean select) {
        mSelectedPositions.put(position, select);

    }

    private boolean isItemChecked(int position) {

        return mSelectedPositions.get(position);

    }

    /**
     * 返回选中的数据
     */
    public String getSelectedItem() {
        // Collects the checked back codes in list order and passes them to StrUtils.getMoreId,
        // which builds the returned string.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < getData().size(); i++) {
            if (isItemChecked(i)) {
                list.add(getData().get(i).getBack_code());
            }
        }
        return StrUtils.getMoreId(list);
    }

    public void onSelectedCallback(SelectedCallback selectedCallback) {
        this.selectedCallback = selectedCallback;
    }

}
