/*
 * Binds consignment rows of TuoyunBean into item_tuoyun. Each row gets three labelled text lines
 * and a signed or unsigned status, which is worked out from the signature photo count and coloured
 * green or grey.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.TuoyunBean;
import com.cylero.news.utils.StrUtils;

/**
 * 托运单: consignments with order number, carrier, waybill number and whether the receipt has
 * been signed (signature photos exist); a tap opens the consignment.
 */
public final class TuoYunAdapter extends MyAdapter<TuoyunBean.RowsBean> {

    public TuoYunAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends MyAdapter.ViewHolder {

        TextView tv_dh;
        TextView tv_sign;
        TextView tv_exp_name;
        TextView tv_exp_no;

        private ViewHolder() {
            super(R.layout.item_tuoyun);
            tv_dh = findViewById(R.id.tv_dh);
            tv_sign = findViewById(R.id.tv_sign);
            tv_exp_name = findViewById(R.id.tv_exp_name);
            tv_exp_no = findViewById(R.id.tv_exp_no);
        }

        @Override
        public void onBindView(int position) {
            TuoyunBean.RowsBean item = getItem(position);
            // The labels are written in code rather than in the layout, so each TextView holds the
            // label and the value together.
            tv_dh.setText("单号: " + StrUtils.setString(item.getDh(), ""));
            tv_exp_name.setText("物流公司: " + StrUtils.setString(item.getExp_name(), ""));
            tv_exp_no.setText("物流单号: " + StrUtils.setString(item.getExp_no(), ""));
            // A row counts as signed only when StrUtils.isString is false for signphoto_num and
            // the trimmed value is not "0". So " 2 " is signed and " 0 " is not. The isString
            // check runs first, so trim is reached only when it is false.
            boolean signed = !StrUtils.isString(item.getSignphoto_num()) && !"0".equals(item.getSignphoto_num().trim());
            tv_sign.setText(signed ? "已签收" : "未签收");
            // The colour is set on every bind together with the text, so a reused row never keeps
            // the other state's colour.
            tv_sign.setTextColor(getColor(signed ? R.color.txt_green00 : R.color.weihuifang));
        }
    }
}
