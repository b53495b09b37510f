/*
 * Base for RecyclerView adapters that keep a list of T, know their context and the RecyclerView
 * they are attached to, and route row taps to one OnItemClickListener. The attach and detach
 * callbacks store and clear the RecyclerView that the listener receives. The tap handler is
 * installed when each row reaches the window and reads the holder's current layout position at tap
 * time.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter base holding a list of T. Subclasses create and bind their own holders;
 * a row tap goes to the OnItemClickListener with the row's position.
 * <p>
 * ViewHolder is a static nested class on purpose: subclasses name it as
 * BaseRecyclerViewAdapter.ViewHolder, and only a non-generic holder keeps the generic
 * findViewById (returning the caller's view type) there.
 */
public abstract class BaseRecyclerViewAdapter<T, VH extends BaseRecyclerViewAdapter.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    private final Context mContext;
    /**
     * Null before onAttachedToRecyclerView and again after onDetachedFromRecyclerView.
     */
    private RecyclerView mRecyclerView;
    private List<T> mDataSet;
    private OnItemClickListener mItemClickListener;

    public BaseRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public int getColor(int id) {
        return ContextCompat.getColor(mContext, id);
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
        return mDataSet.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = null;
    }

    /**
     * Subclasses create and bind their holders themselves, so the row tap is wired here, when a
     * row comes on screen.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull VH holder) {
        // The listener is set again each time the row is attached, replacing the previous one. A
        // holder recycled for another row still reports the right position, because the position
        // is read at tap time, not at attach time.
        holder.itemView.setOnClickListener(view -> {
            int position = holder.getLayoutPosition();
            // The bounds check drops taps on a row whose layout position is -1 (no position yet)
            // or past the current data. That happens, for example, after setData has shrunk the
            // list before the layout caught up.
            if (mItemClickListener != null && position >= 0 && position < getItemCount()) {
                mItemClickListener.onItemClick(mRecyclerView, view, position);
            }
        });
    }

    /**
     * Row holder: inflates its layout into the list and finds its views by id.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
            // Inflates with attachToRoot false: the RecyclerView adds the row itself, while the
            // parent still supplies the layout params.
            this(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
        }

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public final <V extends View> V findViewById(@IdRes int id) {
            return itemView.findViewById(id);
        }
    }

    /**
     * Row tap listener.
     */
    public interface OnItemClickListener {

        void onItemClick(RecyclerView recyclerView, View itemView, int position);
    }

    /**
     * Tap listener of a view inside a row.
     */
    public interface OnChildClickListener {

        void onChildClick(RecyclerView recyclerView, View childView, int position);
    }
}
