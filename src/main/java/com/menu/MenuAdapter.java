/*
 * Keeps its own copy of the rows: setData replaces it and redraws, binding shows each entry, and a
 * click reports the row's current position to the listener if one is set.
 */
package com.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.iDengBao.PlaceOrder.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The menu grid: each entry shows its icon (loaded from its menu_img address) and its name.
 */
public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View itemView, int viewType, int position);
    }

    private final Context context;
    /**
     * Own list, so later changes to the list passed to setData do not show.
     */
    private final List<MenuModel.RowsBean> data = new ArrayList<>();
    private OnItemClickListener listener;

    public MenuAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<MenuModel.RowsBean> rows) {
        data.clear();
        if (rows != null) {
            data.addAll(rows);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live list; a caller that changes it must notify the adapter itself.
     */
    public List<MenuModel.RowsBean> getData() {
        return data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.menu_item_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MenuModel.RowsBean row = data.get(position);
        holder.name.setText(row.getGnmc());
        // Glide ties the load to the context's lifecycle and clears any earlier load into the
        // recycled icon view.
        Glide.with(context).load(row.getMenu_img()).into(holder.icon);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time, since the one bound here can be out of date
            // after inserts or removals; clicks during a removal are ignored.
            int adapterPosition = holder.getBindingAdapterPosition();
            if (listener != null && adapterPosition != RecyclerView.NO_POSITION) {
                // getItemViewType is not overridden, so the view type reported is always 0.
                listener.onItemClick(v, holder.getItemViewType(), adapterPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_menu_icon);
            name = itemView.findViewById(R.id.tv_menu_name);
        }
    }
}
