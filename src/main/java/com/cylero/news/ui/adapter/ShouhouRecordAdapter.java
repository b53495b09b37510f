/*
 * Shows after-sales records. The holder looks up seven views in its constructor after passing
 * item_shouhou_record to the base holder. Each bind reads the row once, writes labelled texts for
 * order code, type, quantity and date plus the status and name, and loads the product picture.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.ShouhouModel;
import com.cylero.news.utils.GlideUtils;
import com.cylero.news.utils.StrUtils;

/**
 * 售后记录: the dealer's after-sales requests with order code, type, status, product, quantity and
 * date; a tap opens the request.
 */
public final class ShouhouRecordAdapter extends MyAdapter<ShouhouModel.RowsBean> {

    public ShouhouRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends MyAdapter.ViewHolder {

        TextView tv_order_code;
        TextView tv_sts;
        ImageView img_icon;
        TextView tv_name;
        TextView tv_type;
        TextView tv_num;
        TextView tv_date;

        private ViewHolder() {
            super(R.layout.item_shouhou_record);
            tv_order_code = findViewById(R.id.tv_order_code);
            tv_sts = findViewById(R.id.tv_sts);
            img_icon = findViewById(R.id.img_icon);
            tv_name = findViewById(R.id.tv_name);
            tv_type = findViewById(R.id.tv_type);
            tv_num = findViewById(R.id.tv_num);
            tv_date = findViewById(R.id.tv_date);
        }

        @Override
        public void onBindView(int position) {
            ShouhouModel.RowsBean item = getItem(position);
            // Fixed labels are always written; each value passes through StrUtils.setString with
            // "" as its second argument.
            tv_order_code.setText("单号: " + StrUtils.setString(item.getOrder_code(), ""));
            tv_sts.setText(StrUtils.setString(item.getAfter_sts(), ""));
            tv_name.setText(item.getProduct_name());
            tv_type.setText("售后类型: " + StrUtils.setString(item.getAfter_type(), ""));
            // Unlike the other fields, the quantity passes "0" as the second argument to
            // StrUtils.setString.
            tv_num.setText("数量: " + StrUtils.setString(item.getOrder_num(), "0"));
            tv_date.setText(StrUtils.setString(item.getAfter_date(), ""));
            // The image value reaches GlideUtils unchanged, without ImagUtils.setProductImgUrl.
            GlideUtils.load(getContext(), item.getProduct_image(), img_icon);
        }
    }
}
