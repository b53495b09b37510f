/*
 * Builds a list where each row shows a group title above a nested RecyclerView of that group's
 * products, laid out by a FlowLayoutManager. Each bind creates a fresh child adapter and stores it
 * in adapterList at the row's position, so callers can reach every group's child adapter through
 * getAdapterList. Products whose fit_choose value is "是" are then marked through setIsSelected on
 * that adapter.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.library.flowlayout.FlowLayoutManager;
import com.wuhenzhizao.sku.bean.DingzhiTypeProductModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 定制搭配信息adapter
 */
public final class DingzhiDapeiListAdapter extends MyAdapter<DingzhiTypeProductModel.DingzhiCanpinFitDataBean> {
    /**
     * Holds the child adapter bound for each row position; rebinding a row replaces its entry.
     * Rows not yet bound have a null entry.
     */
    List<DignzhiDapeiSonAdapter> adapterList = new ArrayList<>();
    /**
     * Holds the child adapter from the most recent bind of any row, so it always points to
     * whichever row bound last, not to a particular row.
     */
    DignzhiDapeiSonAdapter dapeiAdapter;
    /**
     * Returns the live list, not a copy, in row order.
     */
    public List<DignzhiDapeiSonAdapter> getAdapterList(){
        return adapterList;
    }


    public DingzhiDapeiListAdapter(Context context) {
        super(context);
    }

    @Override
    public DingzhiDapeiListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder();
    }

    private final class ViewHolder extends MyAdapter.ViewHolder  {
        RecyclerView rc_item;
        TextView tv_title;
        private ViewHolder() {
            super(R.layout.item_dapei_list);
            rc_item = (RecyclerView) findViewById(R.id.rc_item);
            tv_title = (TextView) findViewById(R.id.tv_title);
        }

        @Override
        public void onBindView(int position) {
            tv_title.setText(getItem(position).getFit_name());
            // A new child adapter is made on every bind, so selections set on an earlier adapter
            // for this row do not carry over; its adapterList entry is replaced below.
            dapeiAdapter = new DignzhiDapeiSonAdapter(getContext());
            FlowLayoutManager flowLayoutManager = new FlowLayoutManager();

            rc_item.setLayoutManager(flowLayoutManager);
            rc_item.setAdapter(dapeiAdapter);
            dapeiAdapter.setData(getItem(position).getProducts());
            // Drops entries past the current item count. For example, when the data shrinks from 5
            // rows to 3, the entries for positions 3 and 4 are removed.
            while (adapterList.size() > getItemCount()) {
                adapterList.remove(adapterList.size() - 1);
            }
            // Pads with nulls so that set(position) works when rows bind out of order; binding
            // position 4 into a list of size 2 first adds three nulls.
            while (adapterList.size() <= position) {
                adapterList.add(null);
            }
            adapterList.set(position, dapeiAdapter);
            // 预先选中已标记为选择的搭配
            for (int i = 0;i<dapeiAdapter.getData().size();i++){
                // getFit_choose must return non-null here, since equals is called on it; each
                // matching index is passed to setIsSelected.
                if (dapeiAdapter.getData().get(i).getFit_choose().equals("是")){
                    dapeiAdapter.setIsSelected(i);
                }
            }

        }
    }
}
