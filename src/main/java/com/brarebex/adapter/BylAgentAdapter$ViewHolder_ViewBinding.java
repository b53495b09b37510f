/*
 * Connects a BylAgentAdapter.ViewHolder to the four TextViews of its row via Butter Knife's
 * Unbinder. The constructor assigns the holder fields from source, and unbind nulls them so the
 * holder drops the views.
 */
package com.brarebex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

public final class BylAgentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BylAgentAdapter.ViewHolder target;

  public BylAgentAdapter$ViewHolder_ViewBinding(BylAgentAdapter.ViewHolder target, View source) {
    this.target = target;

    // The lookup throws, naming the field, if the id is missing from source or the view is not a
    // TextView.
    target.tv_ccl = Utils.findRequiredViewAsType(source, R.id.tv_ccl, "field 'tv_ccl'", TextView.class);
    target.tv_agent_name = Utils.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'tv_agent_name'", TextView.class);
    target.tv_cc_count = Utils.findRequiredViewAsType(source, R.id.tv_cc_count, "field 'tv_cc_count'", TextView.class);
    target.tv_arr_name = Utils.findRequiredViewAsType(source, R.id.tv_arr_name, "field 'tv_arr_name'", TextView.class);
  }

  @Override
  public void unbind() {
    BylAgentAdapter.ViewHolder target = this.target;
    // Since target is nulled right after this check, unbind works once and throws on any later
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_ccl = null;
    target.tv_agent_name = null;
    target.tv_cc_count = null;
    target.tv_arr_name = null;
  }
}
