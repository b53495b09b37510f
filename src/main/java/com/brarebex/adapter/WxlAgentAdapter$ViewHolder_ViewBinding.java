/*
 * Connects a WxlAgentAdapter.ViewHolder's four text fields to the views inside one row. The
 * constructor looks each view up by id in source, and unbind later clears the fields so the holder
 * stops referring to that row's views.
 */
package com.brarebex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

public final class WxlAgentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WxlAgentAdapter.ViewHolder target;

  public WxlAgentAdapter$ViewHolder_ViewBinding(WxlAgentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view found is not a TextView.
    target.tv_ccl = Utils.findRequiredViewAsType(source, R.id.tv_ccl, "field 'tv_ccl'", TextView.class);
    target.tv_agent_name = Utils.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'tv_agent_name'", TextView.class);
    target.tv_cc_count = Utils.findRequiredViewAsType(source, R.id.tv_cc_count, "field 'tv_cc_count'", TextView.class);
    target.tv_arr_name = Utils.findRequiredViewAsType(source, R.id.tv_arr_name, "field 'tv_arr_name'", TextView.class);
  }

  @Override
  public void unbind() {
    WxlAgentAdapter.ViewHolder target = this.target;
    // A second unbind fails because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_ccl = null;
    target.tv_agent_name = null;
    target.tv_cc_count = null;
    target.tv_arr_name = null;
  }
}
