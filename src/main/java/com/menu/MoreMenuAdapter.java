/*
 * Shows the more menu as a vertical list of groups, each a title over a four-column grid of
 * entries. setData replaces all groups and redraws the whole list. Each holder builds its grid and
 * inner MenuAdapter once, and onBindViewHolder only swaps that adapter's data when the holder is
 * reused. A tap on a grid cell reads the entry from the inner adapter and passes its gnid and
 * menu_url to StartWindow.getMenuName.
 */
package com.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.iDengBao.PlaceOrder.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The "更多" menu: one block per group, its name above a grid of its entries; a tap on an entry
 * opens its screen.
 */
public class MoreMenuAdapter extends RecyclerView.Adapter<MoreMenuAdapter.ViewHolder> {

    private final Context context;
    private final List<MoreMenuModel> data = new ArrayList<>();

    public MoreMenuAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the groups into the adapter's own list, so later changes to the caller's list show
     * only after another call. Null clears the menu.
     */
    public void setData(List<MoreMenuModel> groups) {
        data.clear();
        if (groups != null) {
            data.addAll(groups);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.menu_item_more_group, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MoreMenuModel group = data.get(position);
        holder.type.setText(group.getType());
        holder.menuAdapter.setData(group.getRowsBeans());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    final class ViewHolder extends RecyclerView.ViewHolder {
        final TextView type;
        final MenuAdapter menuAdapter;

        ViewHolder(View itemView) {
            super(itemView);
            type = itemView.findViewById(R.id.tv_menu_group);
            RecyclerView grid = itemView.findViewById(R.id.rv_menu_group);
            // Four entries per row. Nested scrolling is off so the grid moves with the outer list
            // instead of scrolling by itself.
            grid.setLayoutManager(new GridLayoutManager(context, 4));
            grid.setNestedScrollingEnabled(false);
            menuAdapter = new MenuAdapter(context);
            menuAdapter.setOnItemClickListener((view, viewType, entryPosition) -> {
                // Reads from the inner adapter's current data, so after a rebind a tap resolves
                // against the group now shown.
                MenuModel.RowsBean row = menuAdapter.getData().get(entryPosition);
                StartWindow.getMenuName(row.getGnid(), row.getMenu_url(), context);
            });
            grid.setAdapter(menuAdapter);
        }
    }
}
