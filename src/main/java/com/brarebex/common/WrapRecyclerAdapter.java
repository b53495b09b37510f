/*
 * Wraps another adapter and appends footer views after its rows. Positions below the real
 * adapter's count, and every view type that is not a footer type, go straight to the real adapter.
 * The positions after those map to the footers in the order they were added, each footer with its
 * own view type. An observer on the real adapter re-sends its change events here; because footers
 * only follow the real rows, real positions are the same in both adapters and pass through
 * unchanged.
 */
package com.brarebex.common;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 可以添加尾部 View 的适配器: shows a real adapter's rows, then the footer views in the order added.
 * Changes of the real adapter's data show through this one.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class WrapRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Footer n has view type FOOTER_TYPE_BASE + n, far from the types a real adapter uses. */
    private static final int FOOTER_TYPE_BASE = Integer.MIN_VALUE / 2;

    private final RecyclerView.Adapter mRealAdapter;
    // List order is display order. Each view is added at most once, since a view can sit in only
    // one parent.
    private final List<View> mFooterViews = new ArrayList<>();

    public WrapRecyclerAdapter(RecyclerView.Adapter adapter) {
        mRealAdapter = adapter;
        mRealAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyItemMoved(fromPosition, toPosition);
            }
        });
    }

    /**
     * 添加尾部 View
     */
    public void addFooterView(View view) {
        // A view already added is ignored; a new one triggers a full refresh.
        if (!mFooterViews.contains(view)) {
            mFooterViews.add(view);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return mRealAdapter.getItemCount() + mFooterViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        int realCount = mRealAdapter.getItemCount();
        if (position < realCount) {
            return mRealAdapter.getItemViewType(position);
        }
        // Example: 3 real rows and 2 footers give 5 rows; position 4 is footer 1, with type
        // FOOTER_TYPE_BASE + 1.
        return FOOTER_TYPE_BASE + (position - realCount);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Removes the offset, so FOOTER_TYPE_BASE + 1 gives index 1, the second footer. Any type
        // whose result falls outside the footer range belongs to the real adapter.
        int footer = viewType - FOOTER_TYPE_BASE;
        if (footer >= 0 && footer < mFooterViews.size()) {
            View view = mFooterViews.get(footer);
            // A footer built in code without params gets RecyclerView params, which the list needs
            // to lay out its children.
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // The holder wraps the stored view itself, so a footer is never inflated.
            return new FooterViewHolder(view);
        }
        return mRealAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Footers have nothing to bind; they show just as they were added.
        if (position < mRealAdapter.getItemCount()) {
            mRealAdapter.onBindViewHolder(holder, position);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // The real adapter inflates its rows against the RecyclerView, so it must know it too.
        mRealAdapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        mRealAdapter.onDetachedFromRecyclerView(recyclerView);
    }

    private static final class FooterViewHolder extends RecyclerView.ViewHolder {

        FooterViewHolder(View itemView) {
            super(itemView);
        }
    }
}
