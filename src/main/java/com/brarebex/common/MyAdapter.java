/*
 * List-backed adapter: the rows come from one list of T. Each change sends the narrowest
 * RecyclerView notification that fits. Replacing or clearing the list refreshes every row, appends
 * notify an insert range or a single insert, and a removal notifies the removed row and then
 * rebinds the rows after it.
 */
package com.brarebex.common;

import android.content.Context;

import androidx.annotation.LayoutRes;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据列表适配器: holds a list of T, one row per item; holders bind their views with ButterKnife.
 */
public abstract class MyAdapter<T> extends BaseAdapter {

    private List<T> mDataSet;

    public MyAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return mDataSet == null ? 0 : mDataSet.size();
    }

    /**
     * 获取数据总数. Subclasses may count something else here (e.g. the checked rows); the list
     * always shows getItemCount() rows.
     */
    public int getCount() {
        return mDataSet == null ? 0 : mDataSet.size();
    }

    /**
     * 设置新的数据 (null clears the list)
     */
    public void setData(List<T> data) {
        // The list is kept as given, not copied, so later addData, addItem, clearData and
        // removeItem change the caller's list and need it to be modifiable.
        mDataSet = data;
        notifyDataSetChanged();
    }

    /**
     * 获取当前数据
     */
    public List<T> getData() {
        return mDataSet;
    }

    /**
     * 追加一些数据
     */
    public void addData(List<T> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        // An empty start is treated as a replacement: the new items are copied into an ArrayList,
        // and the caller's list is not kept.
        if (mDataSet == null || mDataSet.isEmpty()) {
            setData(new ArrayList<>(data));
        } else {
            mDataSet.addAll(data);
            // The range starts at the old size. Example: 5 rows plus 3 added gives size 8, and
            // rows 5 to 7 are reported as inserted.
            notifyItemRangeInserted(mDataSet.size() - data.size(), data.size());
        }
    }

    /**
     * 清空当前数据
     */
    public void clearData() {
        if (mDataSet == null || mDataSet.isEmpty()) {
            return;
        }
        mDataSet.clear();
        notifyDataSetChanged();
    }

    /**
     * 获取某个位置上的数据
     */
    public T getItem(int position) {
        // Throws for a position out of range, and also when no list is set.
        return mDataSet.get(position);
    }

    /**
     * 添加单条数据 at the end
     */
    public void addItem(T item) {
        if (mDataSet == null) {
            mDataSet = new ArrayList<>();
        }
        mDataSet.add(item);
        notifyItemInserted(mDataSet.size() - 1);
    }

    /**
     * 删除某个位置上的数据
     */
    public void removeItem(int position) {
        // Example: 6 rows, remove position 2, leaving size 5; row 2 is reported removed, then rows
        // 2 to 4 (count 3) are rebound.
        mDataSet.remove(position);
        notifyItemRemoved(position);
        // Rows after it move up: rebind them so their positions are right.
        notifyItemRangeChanged(position, mDataSet.size() - position);
    }

    public abstract class ViewHolder extends BaseAdapter.ViewHolder {

        public ViewHolder(@LayoutRes int id) {
            super(id);
            // Bound after super has inflated itemView, so the annotated fields can be found in it.
            ButterKnife.bind(this, itemView);
        }
    }
}
