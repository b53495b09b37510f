/*
 * Binds FactoryDTO entries into list_item_select_shouhuoren rows, with man and phone on one line
 * and the address on the next. The adapter also holds a SonItemClickLisenner supplied through
 * setSonItemClickLisenner.
 */
package com.brarebex.adapter;

import android.widget.TextView;

import com.brarebex.model.HadShenqingQingdanDataBean;
import com.brarebex.model.ShouhouInfoDataBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.iDengBao.PlaceOrder.R;

import java.util.List;

public final class ShouhuoRenSelectAdapter extends BaseQuickAdapter<ShouhouInfoDataBean.RowsDTO.FactoryDTO, BaseViewHolder> {
    private SonItemClickLisenner sonItemClickLisenner;

    public ShouhuoRenSelectAdapter(List<ShouhouInfoDataBean.RowsDTO.FactoryDTO> list) {
        super(R.layout.list_item_select_shouhuoren, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShouhouInfoDataBean.RowsDTO.FactoryDTO summaryBean) {
        //收货人姓名和电话
        TextView tvNamePhone = helper.getView(R.id.tv_product_name_phone);
        // Man and phone are joined with one space. A null from either getter appears as the text
        // "null".
        tvNamePhone.setText(summaryBean.getFactoryMan() + " " + summaryBean.getFactoryTel());
        TextView tvAddress = helper.getView(R.id.tv_product_address);
        tvAddress.setText(summaryBean.getFactoryAddress());

    }

    public void setSonItemClickLisenner(SonItemClickLisenner mlisenner) {
        this.sonItemClickLisenner = mlisenner;
    }


    /**
     * Callback type whose click method receives a
     * HadShenqingQingdanDataBean.HadShenqingQingdanItemBean.
     */
    public interface SonItemClickLisenner {
        void click(HadShenqingQingdanDataBean.HadShenqingQingdanItemBean item);
    }


}
