/*
 * Lists cleaning service orders. Each QingxiModel.RowsBean from MyAdapter's list fills layout
 * item_serve_list with: the dealer name, a state coloured by whether it is 处理中, the product
 * picture and name, the serial, the service date, a planned versus done cleaning count with the
 * last date, and the receiver's contact line. The views come from the ButterKnife binding of the
 * holder.
 */
package com.brarebex.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brarebex.common.MyAdapter;
import com.brarebex.model.QingxiModel;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.utils.GlideUtils;

/**
 * 清洗服务单 list: the machine, its owner and how many cleanings it has had; the screen opens the
 * order on a tap.
 */
public final class ServeListAdapter extends MyAdapter<QingxiModel.RowsBean> {

    public ServeListAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not used; all rows share one holder type.
        return new ViewHolder();
    }

    final class ViewHolder extends MyAdapter.ViewHolder {

        @BindView(R.id.tv_shop_name)
        TextView tv_shop_name;
        @BindView(R.id.tv_sts)
        TextView tv_sts;
        @BindView(R.id.img_product_icon)
        ImageView img_product_icon;
        @BindView(R.id.tv_product_name)
        TextView tv_product_name;
        @BindView(R.id.tv_product_sn)
        TextView tv_product_sn;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_qx_info)
        TextView tv_qx_info;
        @BindView(R.id.tv_address)
        TextView tv_address;

        ViewHolder() {
            super(R.layout.item_serve_list);
        }

        @Override
        public void onBindView(int position) {
            QingxiModel.RowsBean item = getItem(position);
            tv_shop_name.setText(item.getAgent_name());
            // The state text is shown unchanged; only its colour depends on the value.
            tv_sts.setText(item.getSrv_sts());
            // Orders still being handled stand out, as on the screen's tap ("处理中" opens the
            // unfinished order).
            if ("处理中".equals(item.getSrv_sts())) {
                // Only an exact match of 处理中 gets colour weihuifang. The literal-first equals also
                // keeps a null srv_sts from throwing.
                tv_sts.setTextColor(getContext().getResources().getColor(R.color.weihuifang));
            } else {
                // Every other state, null included, gets status_color_greey. Setting the colour in
                // both branches stops a reused holder from keeping the previous row's colour.
                tv_sts.setTextColor(getContext().getResources().getColor(R.color.status_color_greey));
            }
            // The product_image value goes to GlideUtils unchanged.
            GlideUtils.load(getContext(), item.getProduct_image(), img_product_icon);
            tv_product_name.setText(item.getProduct_name());
            // The serial label uses a full-width colon, unlike the ASCII colon in 服务日期.
            tv_product_sn.setText("S/N：" + item.getSequence_code());
            tv_date.setText("服务日期:" + item.getSrv_date());
            // yj_rinse 4, sj_rinse 1 and rinse_date D give 应清洗4次，已清洗1次，上次清洗:D. The separators are
            // full-width commas.
            tv_qx_info.setText("应清洗" + item.getYj_rinse() + "次，已清洗" + item.getSj_rinse() + "次，上次清洗:" + item.getRinse_date());
            // Receiver, phone and address are joined by single spaces on one line.
            tv_address.setText(item.getArr_man() + " " + item.getArr_tel() + " " + item.getArr_address());
        }
    }
}
