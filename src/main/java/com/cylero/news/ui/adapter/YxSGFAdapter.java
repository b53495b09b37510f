/*
 * Lists the chosen builders through MyAdapter and gives the screen their codes as one string.
 * Every item in the data counts as chosen, so getSelectedItem reads all of it; there is no
 * separate selection state.
 */
package com.cylero.news.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarebex.common.MyAdapter;
import com.example.iDengBao.PlaceOrder.R;
import com.cylero.news.model.SgfListModel;
import com.cylero.news.utils.StrUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 已选施工方: the builders chosen for a project, with contact and phone; the delete icon
 * (img_deleted) is a child click of the screen.
 */
public final class YxSGFAdapter extends MyAdapter<SgfListModel.RowsBean> {

    public YxSGFAdapter(Context context) {
        super(context);
    }

    /**
     * The codes of all the chosen builders, joined by commas.
     */
    public String getSelectedItem() {
        List<String> codes = new ArrayList<>();
        // With no data the list stays empty and StrUtils.pinjie receives an empty list. Otherwise
        // codes are added in list order, including whatever getCode returns for an item without
        // one.
        if (getData() != null) {
            for (SgfListModel.RowsBean item : getData()) {
                codes.add(item.getCode());
            }
        }
        return StrUtils.pinjie(codes);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends MyAdapter.ViewHolder {

        TextView tv_name;
        TextView tv_phone;

        private ViewHolder() {
            super(R.layout.item_yx_sgf);
            tv_name = findViewById(R.id.tv_name);
            tv_phone = findViewById(R.id.tv_phone);
        }

        @Override
        public void onBindView(int position) {
            SgfListModel.RowsBean item = getItem(position);
            tv_name.setText(item.getName());
            // Contact and phone share one line, separated by two spaces, and each falls back to ""
            // through StrUtils.setString.
            tv_phone.setText(StrUtils.setString(item.getMan(), "") + "  " + StrUtils.setString(item.getTel(), ""));
        }
    }
}
