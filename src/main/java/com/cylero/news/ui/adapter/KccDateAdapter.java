/*
 * Lists date entries by their text and highlights one selected row. setIsCheck moves the highlight
 * and rebinds all rows.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.KccDate;

public class KccDateAdapter extends BaseRecyclerViewAdapter<KccDate.daterows, KccDateAdapter.ViewHolder> {
    /**
     * The index of the highlighted row. It starts at 0, so the first row is highlighted until
     * setIsCheck is called. An index outside the list highlights nothing.
     */
    private int isCheck = 0;

    public KccDateAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(viewGroup, R.layout.item_month_list);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv_time.setText(getItem(position).getTimetxt());
        // Both branches set the background and the text colour, so a recycled holder never keeps
        // the highlight of its previous row.
        if (isCheck == position) {
            holder.tv_time.setBackgroundResource(R.drawable.month_selected_bg);
            holder.tv_time.setTextColor(getColor(R.color.txt_green00));
        } else {
            holder.tv_time.setBackgroundResource(R.color.app_bg);
            holder.tv_time.setTextColor(getColor(R.color.txt_gray9));
        }
    }

    public void setIsCheck(int ischeck) {
        isCheck = ischeck;
        notifyDataSetChanged();
    }

    final class ViewHolder extends BaseRecyclerViewAdapter.ViewHolder {

        /**
         * This runs as a field initializer after super(parent, layoutId), so the lookup happens
         * after the parent constructor has run.
         */
        TextView tv_time = findViewById(R.id.tv_time);

        private ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }
    }
}
