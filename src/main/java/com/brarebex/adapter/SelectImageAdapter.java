/*
 * Shows a grid of picture paths or URLs. Each cell loads its string through GlideUtils. mEditable,
 * fixed at construction, decides whether the delete mark is shown, and a tap on the mark removes
 * that string from MyAdapter's list.
 */
package com.brarebex.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.utils.GlideUtils;

/**
 * Picture grid of an order (image paths or URLs). Made with editable false it only shows them;
 * editable true adds a delete mark on each picture that takes it out of the list.
 */
public final class SelectImageAdapter extends MyAdapter<String> {

    /**
     * Final, so one adapter can never switch between showing and editing; a screen needs another
     * adapter for the other mode.
     */
    private final boolean mEditable;

    public SelectImageAdapter(Context context, boolean editable) {
        super(context);
        mEditable = editable;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    final class ViewHolder extends MyAdapter.ViewHolder {

        @BindView(R.id.img_image)
        ImageView img_image;
        @BindView(R.id.img_delete)
        ImageView img_delete;

        ViewHolder() {
            super(R.layout.item_select_image);
        }

        @Override
        public void onBindView(int position) {
            // The item string is passed to GlideUtils unchanged, whether it is a local path or a
            // URL.
            GlideUtils.load(getContext(), getItem(position), img_image);
            // Set on every bind, because a reused cell must not keep the visibility it had before.
            img_delete.setVisibility(mEditable ? View.VISIBLE : View.GONE);
            // The listener is attached even when mEditable is false, but a GONE view takes no
            // taps, so removal only happens in the editable mode.
            img_delete.setOnClickListener(v -> {
                // The position is read when the tap happens, not taken from onBindView's position.
                // Removals may have shifted this cell since it was bound.
                int clicked = getLayoutPosition();
                // getLayoutPosition can return -1 while the cell is being removed or laid out, so
                // the range check stops a double tap from removing a missing or wrong item.
                if (clicked >= 0 && clicked < getItemCount()) {
                    removeItem(clicked);
                }
            });
        }
    }
}
