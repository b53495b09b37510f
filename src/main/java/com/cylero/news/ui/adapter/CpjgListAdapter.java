/*
 * Outer list of collapsible sections, each row a cpjg_tab_item holding a nested RecyclerView.
 * Every bind gives the row a fresh CpjgChildAdapter. It also gives the header menu a click handler
 * that toggles the nested list and swaps the arrow icon. The row count is fixed at five.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.DateModel;

public final class CpjgListAdapter extends MyAdapter<DateModel> {
    /**
     * Holds only the child adapter from the most recent bind; each bind overwrites it.
     */
    CpjgChildAdapter childAdapter;
    public CpjgListAdapter(Context context) {
        super(context);
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    @Override
    public int getItemCount() {
        // Always five rows, whatever data is set.
        return 5;
    }

    final class ViewHolder extends MyAdapter.ViewHolder {
        @BindView(R.id.rc_list)
        RecyclerView rc_list;
        @BindView(R.id.ll_type_menu)
        LinearLayout ll_type_menu;
        @BindView(R.id.img_jiantou)
        ImageView img_jiantou;
        /**
         * The annotated fields are the ones CpjgListAdapter$ViewHolder_ViewBinding assigns from
         * the inflated layout.
         */
        ViewHolder() {
            super(R.layout.cpjg_tab_item);
        }
        @Override
        public void onBindView(int position) {
            childAdapter = new CpjgChildAdapter(CpjgListAdapter.this.getContext());
            rc_list.setAdapter(childAdapter);
            ll_type_menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The icon is chosen from the state before the toggle. A hidden list is about
                    // to open, so it gets the down arrow; otherwise it gets the right arrow. For
                    // this reason the icon must be set before the visibility flips.
                    img_jiantou.setImageResource(rc_list.getVisibility()==View.GONE?R.mipmap.ic_jiantou_down:R.mipmap.ic_jiantou_right);
                    rc_list.setVisibility(rc_list.getVisibility()==View.GONE?View.VISIBLE:View.GONE);
                }
            });
        }
    }
}
