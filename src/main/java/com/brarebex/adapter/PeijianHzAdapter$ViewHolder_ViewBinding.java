/*
 * Binds the three text views of a parts-summary row to PeijianHzAdapter.ViewHolder fields and
 * clears them on unbind, which may run only once.
 */
package com.brarebex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

public final class PeijianHzAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PeijianHzAdapter.ViewHolder target;

  public PeijianHzAdapter$ViewHolder_ViewBinding(PeijianHzAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each id must be present in the row layout as a TextView, or the lookup throws with a message
    // naming the field.
    target.tv_agent_name = Utils.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'tv_agent_name'", TextView.class);
    target.tv_mode = Utils.findRequiredViewAsType(source, R.id.tv_mode, "field 'tv_mode'", TextView.class);
    target.tv_ff_name = Utils.findRequiredViewAsType(source, R.id.tv_ff_name, "field 'tv_ff_name'", TextView.class);
  }

  @Override
  public void unbind() {
    PeijianHzAdapter.ViewHolder target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_agent_name = null;
    target.tv_mode = null;
    target.tv_ff_name = null;
  }
}
