/*
 * Backs the service-manager grid with a single selection shared by all rows in mSelected. Each
 * bind colours a row by comparing its position with mSelected and sets a click listener that
 * toggles the pick, then redraws the whole list. getValue turns the current pick into the
 * manager's name for the filter screen.
 */
package com.brarebex.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.brarebex.common.MyAdapter;
import com.brarebex.model.FwjlListModel;
import com.example.iDengBao.PlaceOrder.R;

/**
 * 服务经理 grid of the filter screen (shown to directors): one manager at most; tapping a name
 * picks it, tapping it again clears it. The screen reads the pick through getValue.
 */
public final class Filter2Adapter extends MyAdapter<FwjlListModel.RowsBean> {

    /** Position of the picked manager, -1 for none */
    private int mSelected = -1;

    public Filter2Adapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    /**
     * The picked manager's name, "" when none is picked (the callers compare it with "").
     */
    public String getValue() {
        // The bounds check guards a stale pick, e.g. mSelected 3 after the list shrinks to 2 rows
        // yields "" instead of throwing.
        return mSelected < 0 || mSelected >= getItemCount() ? "" : getItem(mSelected).getServe_man();
    }

    final class ViewHolder extends MyAdapter.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tv_name;

        ViewHolder() {
            super(R.layout.item_filter);
        }

        @Override
        public void onBindView(int position) {
            tv_name.setText(getItem(position).getServe_man());
            // Both branches set both colours, since a recycled row may carry the previous row's
            // highlight.
            if (position == mSelected) {
                tv_name.setBackgroundColor(getContext().getResources().getColor(R.color.fillter_txt));
                tv_name.setTextColor(getContext().getResources().getColor(R.color.white));
            } else {
                tv_name.setBackgroundColor(getContext().getResources().getColor(R.color.fillter_bg));
                tv_name.setTextColor(getContext().getResources().getColor(R.color.c999));
            }
            // The listener reads getLayoutPosition when tapped rather than capturing position, so
            // it acts on the row's current place.
            itemView.setOnClickListener(v -> {
                int clicked = getLayoutPosition();
                // Trace: none picked (-1), tap row 2 gives 2; tap row 2 again gives -1; tap row 0
                // gives 0.
                mSelected = clicked == mSelected ? -1 : clicked;
                // A full refresh repaints both the previously picked row and the new one.
                notifyDataSetChanged();
            });
        }
    }
}
