/*
 * Connects the @BindView fields of a DjqListAdapter row holder to the views in its inflated
 * layout, and clears them again on unbind. The constructor looks up each id under source, and
 * unbind nulls every field, which can happen only once per binding.
 */
package com.cylero.news.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

public final class DjqListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields are filled; unbind sets it to null, and that is how a repeated
     * unbind is detected.
     */
    private DjqListAdapter.ViewHolder target;

    public DjqListAdapter$ViewHolder_ViewBinding(DjqListAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is absent under source,
        // and its message names the quoted field. The same holds for each lookup below.
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.tv_agent_name = Utils.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'tv_agent_name'", TextView.class);
        target.tv_gz = Utils.findRequiredViewAsType(source, R.id.tv_gz, "field 'tv_gz'", TextView.class);
        target.tv_jz_date = Utils.findRequiredViewAsType(source, R.id.tv_jz_date, "field 'tv_jz_date'", TextView.class);
        target.tv_bt_type = Utils.findRequiredViewAsType(source, R.id.tv_bt_type, "field 'tv_bt_type'", TextView.class);
        target.tv_bt_amount = Utils.findRequiredViewAsType(source, R.id.tv_bt_amount, "field 'tv_bt_amount'", TextView.class);
        target.tv_ysy_amount = Utils.findRequiredViewAsType(source, R.id.tv_ysy_amount, "field 'tv_ysy_amount'", TextView.class);
        target.rl_left_bg = Utils.findRequiredViewAsType(source, R.id.rl_left_bg, "field 'rl_left_bg'", RelativeLayout.class);
        target.btn_ljsy = Utils.findRequiredViewAsType(source, R.id.btn_ljsy, "field 'btn_ljsy'", TextView.class);
        target.tv_yue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tv_yue'", TextView.class);
        target.tv_quan_name = Utils.findRequiredViewAsType(source, R.id.tv_quan_name, "field 'tv_quan_name'", TextView.class);
    }

    @Override
    public void unbind() {
        DjqListAdapter.ViewHolder target = this.target;
        // A second call finds target already null and throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to this row's views.
        target.tv_date = null;
        target.tv_agent_name = null;
        target.tv_gz = null;
        target.tv_jz_date = null;
        target.tv_bt_type = null;
        target.tv_bt_amount = null;
        target.tv_ysy_amount = null;
        target.rl_left_bg = null;
        target.btn_ljsy = null;
        target.tv_yue = null;
        target.tv_quan_name = null;
    }
}
