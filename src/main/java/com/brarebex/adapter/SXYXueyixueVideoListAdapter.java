/*
 * Fills list_item_sxy_xueyixue_video rows from a list of video items through BaseQuickAdapter.
 * convert runs for each row that is bound. It loads the item's cover into iv_video with Glide and
 * writes the title and the agent name as text.
 */
package com.brarebex.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.brarebex.model.SXYXueyixueListDataBean;
import com.brarebex.widget.CircleImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.iDengBao.PlaceOrder.R;

import java.util.List;

public final class SXYXueyixueVideoListAdapter extends BaseQuickAdapter<SXYXueyixueListDataBean.XueyixueVideoBean, BaseViewHolder> {
    public SXYXueyixueVideoListAdapter(List<SXYXueyixueListDataBean.XueyixueVideoBean> models) {
        super(R.layout.list_item_sxy_xueyixue_video, models);
    }

    @Override
    protected void convert(BaseViewHolder helper, SXYXueyixueListDataBean.XueyixueVideoBean itemBean) {
        ImageView mImageView = helper.getView(R.id.iv_video);
        Glide.with(mContext).load(itemBean.getCover()).into(mImageView);
        CircleImageView civAuthor = helper.getView(R.id.civ_author);
        TextView tvTitle =  helper.getView(R.id.tv_title);
        // Prefixing "" turns a null title into the text "null", so setText always gets a non-null
        // string. The agent name below is handled the same way.
        tvTitle.setText("" + itemBean.getTitle());
        TextView tvAnther =  helper.getView(R.id.tv_anther_name);
        tvAnther.setText(""+itemBean.getAgent_name());
    }
}
