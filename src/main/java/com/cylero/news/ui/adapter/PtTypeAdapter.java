/*
 * Lets the user pick one option in each group of matching products. Each bind rebuilds the group's
 * radio buttons from its options and restores the stored choice. It then attaches a listener that
 * writes the checked button's text back into that group object. getAdapterList gives the screen
 * the groups carrying those values.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.brarebex.common.MyAdapter;
import com.brarebex.model.PtListModel;
import com.brarebex.model.PtModel;
import com.example.iDengBao.PlaceOrder.R;

import java.util.List;

/**
 * 配套选择: one row per group of matching products (a cx_type such as 龙骨 or 收边), whose options
 * are radio buttons; the chosen option's name becomes the group's value.
 */
public final class PtTypeAdapter extends MyAdapter<PtListModel> {

    public PtTypeAdapter(Context context) {
        super(context);
    }

    /**
     * The groups with the value chosen in each ("" while none is chosen).
     */
    public List<PtListModel> getAdapterList() {
        return getData();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends MyAdapter.ViewHolder {

        TextView tv_type;
        RadioGroup rg_options;

        private ViewHolder() {
            super(R.layout.item_pt_type);
            tv_type = findViewById(R.id.tv_type);
            rg_options = findViewById(R.id.rg_options);
        }

        @Override
        public void onBindView(int position) {
            PtListModel group = getItem(position);
            tv_type.setText(group.getCx_type());
            // Removed before the rebuild: the check() calls below would otherwise fire the
            // listener left from the group this recycled row showed before, and write this group's
            // option name into that other group.
            rg_options.setOnCheckedChangeListener(null);
            // Rebuilding from scratch on every bind keeps the buttons equal to this group's
            // options, whatever the row showed before.
            rg_options.removeAllViews();
            for (PtModel.RowsBean option : group.getData()) {
                RadioButton button = new RadioButton(getContext());
                // RadioGroup.check selects by id and keeps one button checked per group, so every
                // button needs its own generated id.
                button.setId(View.generateViewId());
                button.setText(option.getCx_name());
                rg_options.addView(button);
                // A null name is never preselected. With options A, B, C and value "B", B is
                // checked; if two options share the name, the later check wins.
                if (option.getCx_name() != null && option.getCx_name().equals(group.getValue())) {
                    rg_options.check(button.getId());
                }
            }
            // Attached only after the choice is restored, so the restore writes nothing. The
            // listener updates the group captured for this bind.
            rg_options.setOnCheckedChangeListener((radioGroup, checkedId) -> {
                RadioButton checked = radioGroup.findViewById(checkedId);
                // If no button carries the checked id, for example after the group is cleared, the
                // value becomes "".
                group.setValue(checked == null ? "" : checked.getText().toString());
            });
        }
    }
}
