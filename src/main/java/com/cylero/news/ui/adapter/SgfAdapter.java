/*
 * Shows a list of name and phone entries, each with a checkbox for multi-select. The checked state
 * is kept by row position in a SparseBooleanArray rather than on the rows. Each bind restores the
 * checkbox from that map, and getSelectedItem walks the current data to collect the rows whose
 * positions are marked.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.SgfListModel;

import java.util.ArrayList;
import java.util.List;

public final class SgfAdapter extends MyAdapter<SgfListModel.RowsBean> {

    /**
     * Maps a position to its checked state; positions never set read as unchecked.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();

    public SgfAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends MyAdapter.ViewHolder {

        TextView tv_name;
        TextView tv_phone;
        CheckBox checkbox;

        private ViewHolder() {
            super(R.layout.item_sgf_list);
            tv_name = findViewById(R.id.tv_name);
            tv_phone = findViewById(R.id.tv_phone);
            checkbox = findViewById(com.hjq.base.R.id.checkbox);

        }

        @Override
        public void onBindView(int position) {

            tv_name.setText(getItem(position).getName());
            tv_phone.setText(getItem(position).getMan() + "  " + getItem(position).getTel());
            //初始化选中状态
            checkbox.setChecked(isItemChecked(position));
            //点击 复选框改变状态
            checkbox.setOnClickListener(view -> {
                // Flips the stored state for this position and mirrors it on the checkbox.
                if (isItemChecked(position)) {
                    setItemChecked(position, false);
                    checkbox.setChecked(false);
                } else {
                    setItemChecked(position, true);
                    checkbox.setChecked(true);
                }
            });
        }

    }


    private void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);
    }

    private boolean isItemChecked(int position) {
        // SparseBooleanArray.get returns false for any key that was never put.
        return mSelectedPositions.get(position);
    }

    /**
     * Checks positions 0 to size-1 of the current data, so marks stored for positions at or beyond
     * the data size are ignored.
     */
    public List<SgfListModel.RowsBean> getSelectedItem() {
        List<SgfListModel.RowsBean> list = new ArrayList<>();
        for (int i = 0; i < getData().size(); i++) {
            if (isItemChecked(i)) {
                list.add(getData().get(i));
            }
        }
        return list;
    }

}
