/*
 * Binds the ChilderDTO entries of a customer report into item_hide_gendan: tv_date gets the follow
 * date, and tv_memo gets the person from getYwy and the follow note joined by a full-width colon,
 * for example A：visited. It shares its layout with HideDocumentaryListAdapter, which reads the
 * track fields instead.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.bean.BaodanListModel;

/**
 * Follow-up records folded into a customer report row: one short line per record.
 */
public final class HideGendanListAdapter extends MyAdapter<BaodanListModel.BaodanBeanDTO.ChilderDTO> {

    public HideGendanListAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends MyAdapter.ViewHolder {
        TextView tv_date = findViewById(R.id.tv_date);
        TextView tv_memo = findViewById(R.id.tv_memo);

        private ViewHolder() {
            super(R.layout.item_hide_gendan);
        }

        @Override
        public void onBindView(int position) {
            tv_date.setText(getItem(position).getFollow_date());
            tv_memo.setText(getItem(position).getYwy() + "：" + getItem(position).getFollow_memo());
        }
    }
}
