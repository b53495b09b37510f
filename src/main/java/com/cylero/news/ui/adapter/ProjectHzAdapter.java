/*
 * Lists ProjectHzModel.RowsBean rows through MyAdapter. Each ViewHolder gives the item_project_hz
 * layout to its base class, gets its TextViews through the @BindView fields, and fills them for a
 * position in onBindView. Every text comes from getItem(position).
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.ProjectHzModel;
import com.cylero.news.utils.StrUtils;

public final class ProjectHzAdapter extends MyAdapter<ProjectHzModel.RowsBean> {

    public ProjectHzAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Returns a fresh holder for every call; viewType is ignored because only one row layout
        // exists.
        return new ViewHolder();
    }

    final class ViewHolder extends MyAdapter.ViewHolder {

        @BindView(R.id.tv_amount)
        TextView tv_amount;

        @BindView(R.id.tv_ccl)
        TextView tv_ccl;

        @BindView(R.id.tv_agent_name)
        TextView tv_agent_name;

        @BindView(R.id.tv_ff_name)
        TextView tv_ff_name;

        @BindView(R.id.tv_arr_name)
        TextView tv_arr_name;

        @BindView(R.id.tv_cc_count)
        TextView tv_cc_count;


        /**
         * The layout id goes to the base holder; the annotated fields below refer to views in that
         * layout.
         */
        ViewHolder() {
            super(R.layout.item_project_hz);

        }

        @Override
        public void onBindView(int position) {

            tv_agent_name.setText(getItem(position).getYwy() + "  " + getItem(position).getYwy_tel());
            tv_arr_name.setText(getItem(position).getBm());

            // Zero counts as a balance. Zero or more is labeled "结余" in green; a negative value is
            // labeled "缺欠" in the tab-selected color and goes to StrUtils.Format unchanged, sign
            // included.
            if ((getItem(position).getJy() >= 0)) {
                tv_amount.setText("结余：¥" + StrUtils.Format(getItem(position).getJy() + ""));
                tv_amount.setTextColor(getColor(R.color.scan_frame_green_color));
            } else {
                tv_amount.setText("缺欠：¥" + StrUtils.Format(getItem(position).getJy() + ""));
                tv_amount.setTextColor(getColor(R.color.tab_selected_color));
            }
            // Joins three counts into one line, for example 5, 2 and 1 gives "报备5单,跟进中2单,签约1单".
            tv_cc_count.setText("报备" + getItem(position).getBbs() + "单" + ",跟进中" + getItem(position).getZbs() + "单," + "签约" + getItem(position).getQds() + "单");
            // The progress value is shown with a percent sign after it.
            tv_ccl.setText(getItem(position).getJd() + "%");
        }
    }
}
