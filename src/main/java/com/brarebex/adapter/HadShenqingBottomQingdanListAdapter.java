/*
 * Renders each already-applied parts-list item as a row with an image, product and parts names, a
 * quantity and a repair-type badge, and forwards taps on the row's delete icon to an optional
 * listener. The host sets the listener through setSonItemClickLisenner, and each row reads the
 * field only when tapped, so setting it after binding still takes effect.
 */
package com.brarebex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarebex.model.HadShenqingQingdanDataBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.utils.CommonUtils;

import java.util.List;

public final class HadShenqingBottomQingdanListAdapter extends BaseQuickAdapter<HadShenqingQingdanDataBean.HadShenqingQingdanItemBean, BaseViewHolder> {

    /**
     * Null until set; taps on the delete icon do nothing while it is null.
     */
    private SonItemClickLisenner sonItemClickLisenner;

    public HadShenqingBottomQingdanListAdapter(List<HadShenqingQingdanDataBean.HadShenqingQingdanItemBean> data) {
        super(R.layout.list_item_bottom_had_apply, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final HadShenqingQingdanDataBean.HadShenqingQingdanItemBean item) {
        ImageView imageView = baseViewHolder.getView(R.id.img_bg);
        // Only the first of the pipe-separated image paths is loaded, e.g. "a.jpg|b.jpg" loads
        // "a.jpg", and a path without a pipe is used whole; the pipe is escaped because split
        // takes a regular expression.
        Glide.with(mContext).load(item.getImage_paxh().split("\\|")[0]).into(imageView);
        TextView textView = baseViewHolder.getView(R.id.tv_product_name);
        textView.setText(item.getProduct_name() + "");
        TextView textView1 = baseViewHolder.getView(R.id.tv_parts_name);
        textView1.setText(item.getParts_name() + "");
        TextView textView2 = baseViewHolder.getView(R.id.tv_number);
        textView2.setText("x" + item.getRepair_num());
        TextView textView3 = baseViewHolder.getView(R.id.tv_repair_type);
        textView3.setText(item.getRepair_type());
        // The badge background is chosen by CommonUtils from the same repair-type text shown in
        // the label.
        textView3.setBackgroundResource(CommonUtils.getTypeColor(item.getRepair_type()));
        View view = baseViewHolder.getView(R.id.iv_delete);
        // The lambda captures this row's item, so the listener receives the item bound to the row
        // when the tap happens.
        view.setOnClickListener(v -> {
            if (sonItemClickLisenner != null) {
                sonItemClickLisenner.click(item);
            }
        });
    }

    //定义接口
    public interface SonItemClickLisenner {
        void click(HadShenqingQingdanDataBean.HadShenqingQingdanItemBean data);
    }

    public void setSonItemClickLisenner(SonItemClickLisenner sonItemClickLisenner) {
        this.sonItemClickLisenner = sonItemClickLisenner;
    }

}
