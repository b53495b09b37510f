// Stand-in for recyclerview-stickyheaders (com.eowise.recyclerview.stickyheaders) on androidx RecyclerView, written
// from this app's calls: makes and binds the header views; rows with the same header id form one group.
package com.eowise.recyclerview.stickyheaders;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface StickyHeadersAdapter<HeaderViewHolder extends RecyclerView.ViewHolder> {

    HeaderViewHolder onCreateViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(HeaderViewHolder headerViewHolder, int position);

    long getHeaderId(int position);
}
