/*
 * Shows a horizontal row of titles and tracks one selected index. A tap reaches onItemClick
 * because the adapter registers itself as its own item click listener. onItemClick asks the
 * optional OnTabListener, moves mSelectedPosition and rebinds the two changed rows. Each bind
 * colours the title and shows or hides the underline by comparing its position with that field.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarebex.common.BaseAdapter;
import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;

/**
 * A row of text tabs with an underline under the selected one. A tap asks the tab listener, and
 * the tab becomes selected when the listener returns true. The first tab starts selected.
 */
public final class TabAdapter extends MyAdapter<String> implements BaseAdapter.OnItemClickListener {

    /**
     * Index of the underlined tab; 0 makes the first tab selected before any tap.
     */
    private int mSelectedPosition = 0;
    /**
     * May stay null; then every tap on another tab selects it.
     */
    private OnTabListener mListener;

    public TabAdapter(Context context) {
        super(context);
        // Routes this adapter's own item clicks to onItemClick below.
        setOnItemClickListener(this);
    }

    /**
     * Replaces the title of the tab at the position.
     */
    public void setItem(int position, String title) {
        // List.set throws IndexOutOfBoundsException for a position outside the list. The selection
        // is left as it was.
        getData().set(position, title);
        notifyItemChanged(position);
    }

    public void setOnTabListener(OnTabListener listener) {
        mListener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // A horizontal layout is set only when the caller gave none, so a layout manager set
        // beforehand is kept.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        }
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // Re-tapping the selected tab returns early, without asking the listener.
        if (position == mSelectedPosition) {
            return;
        }
        // A null listener always selects; a listener returning false leaves selection and rows
        // unchanged.
        if (mListener == null || mListener.onTabSelected(recyclerView, position)) {
            int previous = mSelectedPosition;
            mSelectedPosition = position;
            // Both rows are rebound. With tab 0 selected and tab 2 tapped and accepted,
            // mSelectedPosition becomes 2, row 0 loses its underline and row 2 gains it.
            notifyItemChanged(previous);
            notifyItemChanged(position);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends MyAdapter.ViewHolder {

        TextView tv_tab_title;
        View v_tab_line;

        private ViewHolder() {
            super(R.layout.item_tab);
            tv_tab_title = findViewById(R.id.tv_tab_title);
            v_tab_line = findViewById(R.id.v_tab_line);
        }

        @Override
        public void onBindView(int position) {
            // ViewHolder is an inner class, so it reads the adapter's current mSelectedPosition at
            // bind time.
            boolean selected = position == mSelectedPosition;
            tv_tab_title.setText(getItem(position));
            tv_tab_title.setTextColor(getColor(selected ? R.color.toobar : R.color.c666));
            // INVISIBLE rather than GONE keeps the line's space in the layout, so a tab keeps its
            // size when selection moves.
            v_tab_line.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * 标签点击监听
     */
    public interface OnTabListener {

        /**
         * @return true to select the tab
         */
        boolean onTabSelected(RecyclerView recyclerView, int position);
    }
}
