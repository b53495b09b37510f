/*
 * Renders GongdanItemBean rows in the list_item_gongdan_query layout with BaseQuickAdapter.
 * convert writes the agent name, date, code, packing counts, logistics line and sender details
 * straight from the item. The status icon, image, product name and part name come from the first
 * entry of getChilder. CommonUtils.getRepairTypeIcon picks the icon from the item's getShSts
 * together with that first child's getRepairType.
 */
package com.brarebex.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.brarebex.model.GongdanListDataBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.utils.CommonUtils;

import java.util.List;

public final class GongdanQueryAdapter extends BaseQuickAdapter<GongdanListDataBean.GongdanItemBean, BaseViewHolder> {
    public GongdanQueryAdapter(List<GongdanListDataBean.GongdanItemBean> data) {
        super(R.layout.list_item_gongdan_query, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GongdanListDataBean.GongdanItemBean item) {
        TextView tv_dianpu_name = (TextView) helper.getView(R.id.tv_dianpu_name);
        // The empty-string append makes a null agent name show as "null".
        tv_dianpu_name.setText(item.getAgentName() + "");

        // Only the first child sets the status icon; with no children the icon is cleared.
        ImageView iv_huiji_zhuangtai = (ImageView) helper.getView(R.id.iv_huiji_zhuangtai);
        if (item.getChilder() != null && item.getChilder().size() > 0) {
            iv_huiji_zhuangtai.setImageDrawable(CommonUtils.getRepairTypeIcon(mContext, item.getShSts(), item.getChilder().get(0).getRepairType()));
        } else {
            iv_huiji_zhuangtai.setImageDrawable(null);
        }


        TextView tv_baoxiu_riqi = (TextView) helper.getView(R.id.tv_baoxiu_riqi);
        tv_baoxiu_riqi.setText("保修日期：" + item.getRq());

        TextView tv_xinghao = (TextView) helper.getView(R.id.tv_xinghao);
        tv_xinghao.setText(item.getShCode());

        ImageView iv_img_bg = (ImageView) helper.getView(R.id.img_bg);
        // Image, product name and part name come from the first child only; rows without children
        // have these views cleared.
        TextView tv_product_name = (TextView) helper.getView(R.id.tv_product_name);
        TextView tv_type = (TextView) helper.getView(R.id.tv_type);
        // This repeats the null-and-empty check used for the icon, which guards get(0); get(0)
        // would throw on an empty list.
        if (item.getChilder() != null && item.getChilder().size() > 0) {
            Glide.with(mContext)
                    .load(item.getChilder().get(0).getProductImage())
                    .into(iv_img_bg);
            tv_product_name.setText(item.getChilder().get(0).getProductName());

            tv_type.setText(item.getChilder().get(0).getPartsName());
        } else {
            // Loading a null model through Glide replaces any image left in iv_img_bg by an
            // earlier row.
            Glide.with(mContext)
                    .load((String) null)
                    .into(iv_img_bg);
            tv_product_name.setText("");
            tv_type.setText("");
        }

        TextView tv_dabao = (TextView) helper.getView(R.id.tv_dabao);
        // The package count and the product count are joined into one line between fixed labels.
        tv_dabao.setText("打包" + item.getLogisticsNum() + "件," + item.getShProductNum() + "个产品");

        TextView tv_wuliu_danhao = (TextView) helper.getView(R.id.tv_wuliu_danhao);
        // Logistics type and code are separated by two spaces.
        tv_wuliu_danhao.setText(item.getLogisticsType() + "  " + item.getLogisticsCode());

        TextView tv_name_phonenumber = (TextView) helper.getView(R.id.tv_name_phonenumber);
        tv_name_phonenumber.setText(item.getSendMan() + " " + item.getSendTel());

        TextView tv_address = (TextView) helper.getView(R.id.tv_address);
        tv_address.setText(item.getSendAddress());
    }
}
