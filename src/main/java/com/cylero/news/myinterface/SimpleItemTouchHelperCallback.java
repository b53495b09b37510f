/*
 * Connects ItemTouchHelper gestures to an ItemTouchHelperAdapterIntercepte. The helper asks
 * getMovementFlags which way a held item may go, then calls onMove for each hop over a neighbour.
 * The adapter's boolean answer tells the helper whether the move happened.
 */
package com.cylero.news.myinterface;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets the user reorder a list by long-press dragging; each move is handed to the adapter.
 * Swiping is off.
 */
public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private final ItemTouchHelperAdapterIntercepte mAdapter;

    public SimpleItemTouchHelperCallback(ItemTouchHelperAdapterIntercepte adapter) {
        mAdapter = adapter;
    }

    /**
     * In a grid a neighbour can sit beside the item, so left and right are added there; plain
     * lists move only up and down, and the swipe flags are 0.
     */
    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            dragFlags |= ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        }
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source,
                          @NonNull RecyclerView.ViewHolder target) {
        // Positions come from getAdapterPosition, which yields RecyclerView.NO_POSITION while an
        // adapter update is pending, so the adapter may then receive -1.
        return mAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        mAdapter.onItemDismiss(viewHolder.getAdapterPosition());
    }
}
