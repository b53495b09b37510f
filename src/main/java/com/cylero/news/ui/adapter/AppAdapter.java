/*
 * Keeps an adapter's rows in one list of T for subclasses of the common BaseAdapter. The list
 * starts null and counts as empty; setData swaps it whole and redraws every row, while addItem
 * creates the list on first use and announces only the appended row.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;

import com.brarebex.common.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter of T on the common BaseAdapter: holds the rows, one per item. Its holders extend
 * BaseAdapter.ViewHolder and find their views themselves (no ButterKnife).
 */
public abstract class AppAdapter<T> extends BaseAdapter {

    private List<T> mDataSet;

    public AppAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return mDataSet == null ? 0 : mDataSet.size();
    }

    /**
     * Replaces the rows (null clears the list).
     */
    public void setData(List<T> data) {
        mDataSet = data;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mDataSet;
    }

    public T getItem(int position) {
        // Fails when no list has been set or the position is outside it, so callers pass positions
        // below getItemCount.
        return mDataSet.get(position);
    }

    /**
     * Appends one row at the end.
     */
    public void addItem(T item) {
        if (mDataSet == null) {
            mDataSet = new ArrayList<>();
        }
        mDataSet.add(item);
        notifyItemInserted(mDataSet.size() - 1);
    }
}
