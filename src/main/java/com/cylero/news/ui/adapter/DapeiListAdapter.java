/*
 * Outer list of match groups, each row holding a title and a flow-laid-out RecyclerView driven by
 * its own DapeiAdapter. Each bind builds a new child adapter, feeds it the group's products,
 * preselects rows flagged "是" (yes), and records it in adapterList. Callers use getAdapterList to
 * collect each group's selection.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.library.flowlayout.FlowLayoutManager;
import com.wuhenzhizao.sku.bean.MoreTypeProductModel;

import java.util.ArrayList;
import java.util.List;

public final class DapeiListAdapter extends MyAdapter<MoreTypeProductModel.TotalsBean.FitProductsBean> {
    /**
     * Child adapter from the most recent bind.
     */
    DapeiAdapter dapeiAdapter;
    List<DapeiAdapter> adapterList = new ArrayList<>();

    public DapeiListAdapter(Context context) {
        super(context);
    }

    /**
     * Returns the live list, not a copy. Index i holds the adapter for row i once that row has
     * been bound.
     */
    public List<DapeiAdapter> getAdapterList() {
        return adapterList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends MyAdapter.ViewHolder {
        RecyclerView rc_item = findViewById(R.id.rc_item);
        TextView tv_title = findViewById(R.id.tv_title);

        private ViewHolder() {
            super(R.layout.item_dapei_list);
        }

        @Override
        public void onBindView(final int position) {
            tv_title.setText(getItem(position).getFit_name());
            // A new child adapter is made on each bind and stored in adapterList at the row's
            // position, replacing any earlier one for the same group.
            dapeiAdapter = new DapeiAdapter(DapeiListAdapter.this.getContext());
            FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
            rc_item.setLayoutManager(flowLayoutManager);
            rc_item.setAdapter(dapeiAdapter);
            dapeiAdapter.setData(getItem(position).getProducts());
            if (position < adapterList.size()) {
                adapterList.set(position, dapeiAdapter);
            } else {
                adapterList.add(dapeiAdapter);
            }
            // Drops entries past the current item count. If the data shrinks from five groups to
            // three, the last two stale adapters are removed.
            while (adapterList.size() > DapeiListAdapter.this.getItemCount()) {
                adapterList.remove(adapterList.size() - 1);
            }
            // Each product with fit_choose "是" calls setIsSelected. Because that call toggles and
            // moves the selection, the last flagged item ends up selected: flags at 1 and 3 select
            // 1, then 3. Every call also refreshes the list.
            for (int i = 0; i < dapeiAdapter.getData().size(); i++) {
                if (dapeiAdapter.getData().get(i).getFit_choose().equals("是")) {
                    dapeiAdapter.setIsSelected(i);
                }
            }
        }
    }
}
