/*
 * Connects a ZjbtListAdapter.ViewHolder's seven text fields to the views inside one row. The
 * constructor finds each view by id in source and stores it on the target holder. unbind releases
 * the holder by setting every field and the saved target to null.
 */
package com.brarebex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

public final class ZjbtListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ZjbtListAdapter.ViewHolder target;

  public ZjbtListAdapter$ViewHolder_ViewBinding(ZjbtListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every one of the seven lookups throws if the id is absent from source or the view found is
    // not a TextView, so the row layout must provide all of them.
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_agent_name = Utils.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'tv_agent_name'", TextView.class);
    target.tv_gz = Utils.findRequiredViewAsType(source, R.id.tv_gz, "field 'tv_gz'", TextView.class);
    target.tv_jz_date = Utils.findRequiredViewAsType(source, R.id.tv_jz_date, "field 'tv_jz_date'", TextView.class);
    target.tv_bt_type = Utils.findRequiredViewAsType(source, R.id.tv_bt_type, "field 'tv_bt_type'", TextView.class);
    target.tv_bt_amount = Utils.findRequiredViewAsType(source, R.id.tv_bt_amount, "field 'tv_bt_amount'", TextView.class);
    target.tv_ysy_amount = Utils.findRequiredViewAsType(source, R.id.tv_ysy_amount, "field 'tv_ysy_amount'", TextView.class);
  }

  @Override
  public void unbind() {
    ZjbtListAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seven fields are set to null so the holder keeps no reference to the row's views.
    target.tv_date = null;
    target.tv_agent_name = null;
    target.tv_gz = null;
    target.tv_jz_date = null;
    target.tv_bt_type = null;
    target.tv_bt_amount = null;
    target.tv_ysy_amount = null;
  }
}
