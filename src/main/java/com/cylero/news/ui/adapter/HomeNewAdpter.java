/*
 * Shows news items from a caller-supplied NewBean list, with each row showing the title, time and
 * read count. Row taps go to a single registered OnClickListener along with that row's bean.
 * setList only swaps the list reference, so a notify call on the adapter is needed afterwards for
 * the change to show.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.bean.NewBean;
import com.cylero.news.utils.StrUtils;

import java.util.List;

public class HomeNewAdpter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<NewBean> typeList;
    /**
     * Only one listener is kept: addOnClickListener replaces any earlier one. While it is null,
     * taps are ignored.
     */
    private OnClickListener itemClickListener;
    public void addOnClickListener(OnClickListener ClickListener) {
        this.itemClickListener = ClickListener;
    }
    public HomeNewAdpter(Context context, List<NewBean> typeList) {
        this.context = context;
        this.typeList = typeList;
    }
    public void setList(List<NewBean> typeList) {
        // Replaces the backing list without notifying RecyclerView.
        this.typeList = typeList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adpter_home_new, parent, false);
        // Every row uses adpter_home_new and OneViewHolder; viewType is ignored.
        return new OneViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

            // The cast holds because onCreateViewHolder only ever returns OneViewHolder.
            setFloorOne((OneViewHolder) holder,  position);

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be built before any data arrives.
        return typeList == null ? 0 : typeList.size();
    }

    public class OneViewHolder extends RecyclerView.ViewHolder{
        public TextView home_txt_newsTxt,tv_time,tv_number;
        public RelativeLayout mrel;
        public ImageView img_rightimg;
        public OneViewHolder(View itemView) {
            super(itemView);
            home_txt_newsTxt = (TextView)itemView.findViewById(R.id.home_txt_newsTxt);
            mrel = (RelativeLayout)itemView.findViewById(R.id.home_news_rel);
            tv_time=itemView.findViewById(R.id.tv_time);
            tv_number=itemView.findViewById(R.id.tv_number);
            img_rightimg= (ImageView)itemView.findViewById(R.id.img_rightimg);
        }

    }


    private void setFloorOne(OneViewHolder holder, int position) {
        final NewBean bean = typeList.get(position);
        holder.tv_time.setText(bean.getDatatime());
        holder.tv_number.setText(bean.getRead_num()+"人已读");

        // The title is set when StrUtils.isString returns false and cleared to "" otherwise, so a
        // recycled row never keeps the previous row's title.
        if (!StrUtils.isString(bean.getTitle())) {

            holder.home_txt_newsTxt.setText(bean.getTitle());
        } else {
            holder.home_txt_newsTxt.setText("");
        }
        // The listener field is read at tap time, so a listener registered after binding still
        // receives taps. The captured bean makes the tap report this row's item.
        holder.mrel.setOnClickListener((View v) -> {
                if (itemClickListener != null) {

                    itemClickListener.onClick(bean);
                }

        });
    }

    public interface OnClickListener{
        void onClick(NewBean bean);
    }
}
