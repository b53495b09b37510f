/*
 * Child list adapter used inside each CpjgListAdapter section. Each row inflates cpjg_child_item
 * and binds nothing into it.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.DateModel;

public final class CpjgChildAdapter extends MyAdapter<DateModel> {

    public CpjgChildAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    @Override
    public int getItemCount() {
        // Always reports three rows, whatever data the adapter holds.
        return 3;
    }

    /**
     * The holder passes only the layout id, so rows show the layout as inflated.
     */
    final class ViewHolder extends MyAdapter.ViewHolder {
        ViewHolder() {
            super(R.layout.cpjg_child_item);
        }
        @Override
        public void onBindView(int position) {

        }
    }
}
