/*
 * Shows a ranking list: each row shows its rank, an agent name and a back amount prefixed with
 * "¥". While the descending flag is set, the first three rows show a gold, silver or bronze medal
 * image in place of the rank number. IsDesc changes that flag and redraws every row.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.HuikuanPhModel;
import com.cylero.news.utils.StrUtils;

public class HuikuanPhAdapter extends MyAdapter<HuikuanPhModel.RowsBean> {
    public HuikuanPhAdapter(Context context) {
        super(context);
    }

    @Override
    public HuikuanPhAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HuikuanPhAdapter.ViewHolder();
    }
    /**
     * Shared by all holders of this adapter. It starts true, so medals show until IsDesc(false) is
     * called.
     */
    boolean isDesc=true;
    public void IsDesc(boolean desc) {
        this.isDesc = desc;
        notifyDataSetChanged();
    }
    final class ViewHolder extends MyAdapter.ViewHolder {

        @BindView(R.id.img_icon)
        ImageView img_icon;
        @BindView(R.id.tv_pm)
        TextView tv_pm;
        @BindView(R.id.tv_amount)
        TextView tv_amount;
        @BindView(R.id.tv_agent_name)
        TextView tv_agent_name;

        ViewHolder() {
            super(R.layout.item_huikuan_ph);
        }

        /**
         *
         * @param position 条目的位置
         */
        @Override
        public void onBindView(int position) {
            // Positions are zero-based, so position 0 shows rank "1".
            tv_pm.setText((position+1)+"");
            tv_agent_name.setText(getItem(position).getAgent_name());
            tv_amount.setText("¥"+ StrUtils.Format(getItem(position).getBack_amount()));

            // Descending example: position 1 gets the silver icon and hides the number, while
            // position 3 hides the icon and shows "4". Both visibilities are set in every branch
            // so that a recycled top-three view does not keep its medal.
            if (isDesc){
                if(position==0){
                    img_icon.setImageResource(R.mipmap.icon_jinpai);
                }
                if(position==1){
                    img_icon.setImageResource(R.mipmap.icon_yinpai);
                }
                if(position==2){
                    img_icon.setImageResource(R.mipmap.icon_tongpai);
                }
                if(position<=2){
                    img_icon.setVisibility(View.VISIBLE);
                    tv_pm.setVisibility(View.GONE);
                }else {
                    img_icon.setVisibility(View.GONE);
                    tv_pm.setVisibility(View.VISIBLE);
                }
            }else {
                // In ascending order no row gets a medal, even the first three.
                tv_pm.setVisibility(View.VISIBLE);
                img_icon.setVisibility(View.GONE);

            }

        }
    }
}
