/*
 * Drives a bottom navigation bar built on AppAdapter. The adapter registers itself as its own item
 * click listener in the constructor, so every tap comes back to onItemClick. The selected index
 * lives in the adapter and is applied at bind time through setSelected on the icon and the title,
 * so selector drawables can switch their look. The grid's column count is taken from the item
 * count at attach time, so items set later do not change it.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarebex.common.BaseAdapter;
import com.example.iDengBao.PlaceOrder.R;

/**
 * Bottom navigation bar as a one-row list: icon and title per item, one item selected. A tap
 * asks the listener, and the tapped item becomes the selected one when the listener agrees.
 */
public final class NavigationAdapter extends AppAdapter<NavigationAdapter.MenuItem>
        implements BaseAdapter.OnItemClickListener {

    /**
     * Starts at 0, so the first item is highlighted before any tap. setSelectedPosition does no
     * range check and redraws all rows.
     */
    private int mSelectedPosition = 0;
    private OnNavigationListener mListener;

    public NavigationAdapter(Context context) {
        super(context);
        setOnItemClickListener(this);
    }

    public void setSelectedPosition(int position) {
        mSelectedPosition = position;
        notifyDataSetChanged();
    }

    public void setOnNavigationListener(OnNavigationListener listener) {
        mListener = listener;
    }

    /**
     * Lays the items out side by side, one column each, unless the list has its own layout.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView.getLayoutManager() == null) {
            // Columns are fixed at attach time: with 4 items set beforehand, the grid has 4
            // columns. With none set yet it gets 1, because the max avoids a zero span count,
            // which GridLayoutManager rejects.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), Math.max(1, getItemCount())));
        }
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // Tapping the current item does nothing and does not ask the listener.
        if (position == mSelectedPosition) {
            return;
        }
        // Without a listener, every tap selects the tapped item. With one, only a true return
        // moves the highlight, so the screen can refuse a tab.
        if (mListener == null || mListener.onNavigationItemSelected(position)) {
            setSelectedPosition(position);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends BaseAdapter.ViewHolder {
        ImageView iv_navigation_icon = findViewById(R.id.iv_navigation_icon);
        TextView tv_navigation_title = findViewById(R.id.tv_navigation_title);

        private ViewHolder() {
            super(R.layout.item_navigation);
        }

        @Override
        public void onBindView(int position) {
            MenuItem item = getItem(position);
            iv_navigation_icon.setImageDrawable(item.getDrawable());
            tv_navigation_title.setText(item.getText());
            boolean selected = position == mSelectedPosition;
            iv_navigation_icon.setSelected(selected);
            tv_navigation_title.setSelected(selected);
        }
    }

    /**
     * One navigation item: its title and its icon (a selector drawable shows the selected state).
     */
    public static class MenuItem {

        private final String mText;
        private final Drawable mDrawable;

        public MenuItem(String text, Drawable drawable) {
            mText = text;
            mDrawable = drawable;
        }

        public String getText() {
            return mText;
        }

        public Drawable getDrawable() {
            return mDrawable;
        }
    }

    public interface OnNavigationListener {

        /**
         * @return true when the tapped item should become the selected one
         */
        boolean onNavigationItemSelected(int position);
    }
}
