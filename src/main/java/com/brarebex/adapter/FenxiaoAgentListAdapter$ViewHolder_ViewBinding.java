/*
 * Gives a FenxiaoAgentListAdapter.ViewHolder its single agent-name TextView through Butter Knife's
 * Unbinder, and clears that field again in unbind.
 */
package com.brarebex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

public final class FenxiaoAgentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FenxiaoAgentListAdapter.ViewHolder target;

  public FenxiaoAgentListAdapter$ViewHolder_ViewBinding(FenxiaoAgentListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws, naming the field, when source lacks this id or the view is not a
    // TextView.
    target.tv_agent_name = Utils.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'tv_agent_name'", TextView.class);
  }

  @Override
  public void unbind() {
    FenxiaoAgentListAdapter.ViewHolder target = this.target;
    // Nulling target right after this check makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_agent_name = null;
  }
}
