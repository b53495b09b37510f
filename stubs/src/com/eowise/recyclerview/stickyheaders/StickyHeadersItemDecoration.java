// Stand-in for recyclerview-stickyheaders (com.eowise.recyclerview.stickyheaders) on androidx RecyclerView, written
// from this app's calls: leaves room above the first row of each group and draws that group's header there; the
// header of the topmost group stays at the top until the next group's header pushes it up.
package com.eowise.recyclerview.stickyheaders;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

public class StickyHeadersItemDecoration extends RecyclerView.ItemDecoration {

    private final RecyclerView.Adapter<?> mAdapter;
    private final StickyHeadersAdapter<RecyclerView.ViewHolder> mHeaders;
    private final Map<Long, RecyclerView.ViewHolder> mHeaderCache = new HashMap<>();

    StickyHeadersItemDecoration(RecyclerView.Adapter<?> adapter, StickyHeadersAdapter<RecyclerView.ViewHolder> headers) {
        mAdapter = adapter;
        mHeaders = headers;
        // Headers are bound once per id; any change to the data rebinds them.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                mHeaderCache.clear();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                mHeaderCache.clear();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                mHeaderCache.clear();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                mHeaderCache.clear();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                mHeaderCache.clear();
            }
        });
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (isValid(position) && isFirstInGroup(position)) {
            outRect.set(0, getHeader(parent, position).getHeight(), 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!isValid(position)) {
                continue;
            }
            boolean top = i == 0;
            if (!top && !isFirstInGroup(position)) {
                continue;
            }
            View header = getHeader(parent, position);
            int y = (int) child.getY() - header.getHeight();
            if (top) {
                // The topmost group's header sticks to the top, pushed up by the next group's header.
                y = Math.max(parent.getPaddingTop(), y);
                View next = nextGroupChild(parent, i);
                if (next != null) {
                    int nextPosition = parent.getChildAdapterPosition(next);
                    int nextHeaderTop = (int) next.getY() - getHeader(parent, nextPosition).getHeight();
                    y = Math.min(y, nextHeaderTop - header.getHeight());
                }
            }
            canvas.save();
            canvas.translate(parent.getPaddingLeft(), y);
            header.draw(canvas);
            canvas.restore();
        }
    }

    private View nextGroupChild(RecyclerView parent, int from) {
        for (int i = from + 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (isValid(position) && isFirstInGroup(position)) {
                return child;
            }
        }
        return null;
    }

    private boolean isValid(int position) {
        return position != RecyclerView.NO_POSITION && position < mAdapter.getItemCount();
    }

    private boolean isFirstInGroup(int position) {
        return position == 0 || mHeaders.getHeaderId(position) != mHeaders.getHeaderId(position - 1);
    }

    /**
     * Returns the header of the group of this row, made, bound and laid out to the list's width.
     */
    private View getHeader(RecyclerView parent, int position) {
        long id = mHeaders.getHeaderId(position);
        RecyclerView.ViewHolder holder = mHeaderCache.get(id);
        if (holder == null) {
            holder = mHeaders.onCreateViewHolder(parent);
            mHeaders.onBindHeaderViewHolder(holder, position);
            mHeaderCache.put(id, holder);
        }
        View header = holder.itemView;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int width = (layoutManager != null ? layoutManager.getWidth() : parent.getWidth())
                - parent.getPaddingLeft() - parent.getPaddingRight();
        if (header.getWidth() != width || header.isLayoutRequested()) {
            ViewGroup.LayoutParams params = header.getLayoutParams();
            int widthSpec = width > 0 ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int heightSpec = params != null && params.height > 0
                    ? View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            header.measure(widthSpec, heightSpec);
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        }
        return header;
    }
}
