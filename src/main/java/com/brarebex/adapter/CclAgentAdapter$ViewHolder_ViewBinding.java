/*
 * Connects a CclAgentAdapter.ViewHolder to the four TextViews of its row via Butter Knife's
 * Unbinder. The constructor assigns each field from source, and unbind nulls them so the holder
 * drops the views.
 */
package com.brarebex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

public final class CclAgentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CclAgentAdapter.ViewHolder target;

  public CclAgentAdapter$ViewHolder_ViewBinding(CclAgentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from source or the view is not a
    // TextView.
    target.tv_ccl = Utils.findRequiredViewAsType(source, R.id.tv_ccl, "field 'tv_ccl'", TextView.class);
    target.tv_agent_name = Utils.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'tv_agent_name'", TextView.class);
    target.tv_cc_count = Utils.findRequiredViewAsType(source, R.id.tv_cc_count, "field 'tv_cc_count'", TextView.class);
    target.tv_ff_name = Utils.findRequiredViewAsType(source, R.id.tv_ff_name, "field 'tv_ff_name'", TextView.class);
  }

  @Override
  public void unbind() {
    CclAgentAdapter.ViewHolder target = this.target;
    // target is cleared right after this check, so only the first unbind call succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_ccl = null;
    target.tv_agent_name = null;
    target.tv_cc_count = null;
    target.tv_ff_name = null;
  }
}
