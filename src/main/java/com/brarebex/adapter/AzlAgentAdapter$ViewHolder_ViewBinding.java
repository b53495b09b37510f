/*
 * Connects an AzlAgentAdapter.ViewHolder to the five TextViews of its row and later releases them
 * through Butter Knife's Unbinder. The constructor fills the holder's fields from source, and
 * unbind clears them so the holder stops referencing the row views.
 */
package com.brarebex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

public final class AzlAgentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AzlAgentAdapter.ViewHolder target;

  public AzlAgentAdapter$ViewHolder_ViewBinding(AzlAgentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source by id and throws, naming the field, if the view is absent or is
    // not a TextView, so the row layout must contain all five ids.
    target.tv_ccl = Utils.findRequiredViewAsType(source, R.id.tv_ccl, "field 'tv_ccl'", TextView.class);
    target.tv_agent_name = Utils.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'tv_agent_name'", TextView.class);
    target.tv_cc_count = Utils.findRequiredViewAsType(source, R.id.tv_cc_count, "field 'tv_cc_count'", TextView.class);
    target.tv_arr_name = Utils.findRequiredViewAsType(source, R.id.tv_arr_name, "field 'tv_arr_name'", TextView.class);
    target.tv_ff_name = Utils.findRequiredViewAsType(source, R.id.tv_ff_name, "field 'tv_ff_name'", TextView.class);
  }

  @Override
  public void unbind() {
    AzlAgentAdapter.ViewHolder target = this.target;
    // Nulling this.target right after this check makes unbind single-use: a second call throws
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_ccl = null;
    target.tv_agent_name = null;
    target.tv_cc_count = null;
    target.tv_arr_name = null;
    target.tv_ff_name = null;
  }
}
