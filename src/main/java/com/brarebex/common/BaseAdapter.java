/*
 * Base RecyclerView adapter that routes row taps to three kinds of listener. The adapter keeps the
 * listeners and the RecyclerView it is attached to. On each bind, a holder registers itself as
 * click handler on its row and on every child view that has a listener, then gives the subclass
 * its position through onBindView. On a click, the holder checks its layout position against the
 * item count and calls the matching listener with the RecyclerView, the view and the position.
 * Setting a listener rebinds the rows already on screen so they pick it up.
 */
package com.brarebex.common;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarebex.action.ContextAction;

/**
 * RecyclerView 适配器基类: holders inflate their own layout; item, child and long clicks go to the
 * listeners set here. The class has no type parameter on purpose: subclasses' holders extend the raw
 * names MyAdapter.ViewHolder / BaseAdapter.ViewHolder, and only members declared in a non-generic
 * class keep their generic signatures there (findViewById returning the caller's view type).
 */
public abstract class BaseAdapter extends RecyclerView.Adapter<BaseAdapter.ViewHolder>
        implements ContextAction {

    private final Context mContext;
    /**
     * Set in onAttachedToRecyclerView and cleared on detach. Holders inflate against it and pass
     * it to listeners, so it is null whenever the adapter is not attached.
     */
    private RecyclerView mRecyclerView;

    private OnItemClickListener mItemClickListener;
    private OnItemLongClickListener mItemLongClickListener;
    /** Child click listeners by view id */
    private final SparseArray<OnChildClickListener> mChildClickListeners = new SparseArray<>();

    public BaseAdapter(Context context) {
        mContext = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Listeners are hooked up on every bind, before the subclass binds, so a recycled row
        // always carries the listeners set now; onBindView may still replace them on its own
        // views.
        holder.bindListeners();
        holder.onBindView(position);
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    /**
     * The RecyclerView this adapter is attached to, or null before that.
     */
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        // A list that sets no layout manager of its own (ListPopup's) is laid out as a vertical list.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        mRecyclerView = null;
    }

    /**
     * 设置条目点击监听
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
        // The list is not touched directly. The rebinding below makes rows already on screen pick
        // up the new listener.
        notifyBoundHolders();
    }

    /**
     * 设置条目长按监听
     */
    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mItemLongClickListener = listener;
        notifyBoundHolders();
    }

    /**
     * 设置某个子 View 的点击监听
     */
    public void setOnChildClickListener(@IdRes int id, OnChildClickListener listener) {
        // One listener per id: setting a second listener for the same id replaces the first.
        mChildClickListeners.put(id, listener);
        notifyBoundHolders();
    }

    /** Listeners are bound at bind time: rows already on screen are bound again. */
    private void notifyBoundHolders() {
        // Rebinding only matters when rows may be on screen. With no RecyclerView, or no items, no
        // holder is bound, so nothing is notified.
        if (mRecyclerView != null && getItemCount() > 0) {
            notifyDataSetChanged();
        }
    }

    /**
     * 条目 ViewHolder
     */
    public abstract class ViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener, View.OnLongClickListener {

        public ViewHolder(@LayoutRes int id) {
            // The RecyclerView (or a plain frame before attachment) gives the layout its params.
            this(LayoutInflater.from(BaseAdapter.this.getContext()).inflate(id,
                    BaseAdapter.this.mRecyclerView != null ? BaseAdapter.this.mRecyclerView
                            : new FrameLayout(BaseAdapter.this.getContext()), false));
        }

        /**
         * Lets a subclass pass a view it built itself; such a view keeps whatever layout params it
         * already has.
         */
        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * 绑定数据
         */
        public abstract void onBindView(int position);

        public final View getItemView() {
            return itemView;
        }

        /**
         * The generic return lets the caller assign to its own view type without a cast. A wrong
         * type fails at that assignment, and an id missing from the row gives null.
         */
        public final <V extends View> V findViewById(@IdRes int id) {
            return itemView.findViewById(id);
        }

        void bindListeners() {
            // The holder itself is the handler, and it is set only when a listener exists. onClick
            // and onLongClick check the listener again at click time.
            if (mItemClickListener != null) {
                itemView.setOnClickListener(this);
            }
            if (mItemLongClickListener != null) {
                itemView.setOnLongClickListener(this);
            }
            // Each child id that has a listener is looked up in this row; ids the row's layout
            // lacks are skipped.
            for (int i = 0; i < mChildClickListeners.size(); i++) {
                View child = findViewById(mChildClickListeners.keyAt(i));
                if (child != null) {
                    child.setOnClickListener(this);
                }
            }
        }

        @Override
        public void onClick(View view) {
            // A row that is removed or not yet laid out reports -1, and a stale row can report a
            // position past the current count; such clicks are dropped.
            int position = getLayoutPosition();
            if (position < 0 || position >= getItemCount()) {
                return;
            }
            // The item listener wins for the row's root view. Any other view, or the root when no
            // item listener is set, is looked up by its id below.
            if (view == itemView && mItemClickListener != null) {
                mItemClickListener.onItemClick(mRecyclerView, view, position);
                return;
            }
            // A child listener may also name the row's root view by its id.
            OnChildClickListener listener = mChildClickListeners.get(view.getId());
            if (listener != null) {
                listener.onChildClick(mRecyclerView, view, position);
            }
        }

        @Override
        public boolean onLongClick(View view) {
            int position = getLayoutPosition();
            // Returning false, when no listener handled the press, tells the view the long press
            // was not consumed.
            if (mItemLongClickListener != null && position >= 0 && position < getItemCount()) {
                return mItemLongClickListener.onItemLongClick(mRecyclerView, view, position);
            }
            return false;
        }
    }

    /**
     * 条目点击监听器
     */
    public interface OnItemClickListener {

        void onItemClick(RecyclerView recyclerView, View itemView, int position);
    }

    /**
     * 条目长按监听器
     */
    public interface OnItemLongClickListener {

        /**
         * The result becomes onLongClick's return value: true consumes the long press.
         */
        boolean onItemLongClick(RecyclerView recyclerView, View itemView, int position);
    }

    /**
     * 子 View 点击监听器
     */
    public interface OnChildClickListener {

        void onChildClick(RecyclerView recyclerView, View childView, int position);
    }
}
