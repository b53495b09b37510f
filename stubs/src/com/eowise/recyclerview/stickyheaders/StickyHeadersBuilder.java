// Stand-in for recyclerview-stickyheaders (com.eowise.recyclerview.stickyheaders) on androidx RecyclerView, written
// from this app's calls: builds the decoration for a list whose adapter also supplies the headers.
package com.eowise.recyclerview.stickyheaders;

import androidx.recyclerview.widget.RecyclerView;

public class StickyHeadersBuilder {

    private RecyclerView.Adapter<?> mAdapter;
    private RecyclerView mRecyclerView;

    public StickyHeadersBuilder setAdapter(RecyclerView.Adapter<?> adapter) {
        mAdapter = adapter;
        return this;
    }

    public StickyHeadersBuilder setRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        return this;
    }

    @SuppressWarnings("unchecked")
    public StickyHeadersItemDecoration build() {
        if (mAdapter == null || mRecyclerView == null) {
            throw new IllegalStateException("setAdapter and setRecyclerView must be called before build");
        }
        // The header adapter here is always the list's own adapter, unlike the library, where
        // setStickyHeadersAdapter supplies a separate one.
        if (!(mAdapter instanceof StickyHeadersAdapter)) {
            throw new IllegalStateException("the adapter must implement StickyHeadersAdapter");
        }
        return new StickyHeadersItemDecoration(mAdapter,
                (StickyHeadersAdapter<RecyclerView.ViewHolder>) mAdapter);
    }
}
