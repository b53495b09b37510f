/*
 * Shows a list of name strings, one per row, each set as the text of tv_name in the item_bm
 * layout. The holder's view field is looked up only after the MyAdapter.ViewHolder constructor,
 * which receives the layout id, has returned, because Java runs field initialisers after super().
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;

/**
 * Grid of department names (部门) in the project summary's filter drawer, one chip per name.
 */
public final class BmAdapter extends MyAdapter<String> {

    public BmAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends MyAdapter.ViewHolder {
        TextView tv_name = findViewById(R.id.tv_name);

        private ViewHolder() {
            super(R.layout.item_bm);
        }

        @Override
        public void onBindView(int position) {
            tv_name.setText(getItem(position));
        }
    }
}
