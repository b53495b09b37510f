/*
 * Binds the four TextView fields of FuwuScoreAdapter.ViewHolder to the views with matching ids
 * under the source view, and nulls them in unbind. Every lookup is required, so a missing id or a
 * view of another type fails at construction. Calling unbind twice throws IllegalStateException.
 */
package com.brarebex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

public final class FuwuScoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FuwuScoreAdapter.ViewHolder target;

  public FuwuScoreAdapter$ViewHolder_ViewBinding(FuwuScoreAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_myl = Utils.findRequiredViewAsType(source, R.id.tv_myl, "field 'tv_myl'", TextView.class);
    target.tv_agent_name = Utils.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'tv_agent_name'", TextView.class);
    target.tv_memo = Utils.findRequiredViewAsType(source, R.id.tv_memo, "field 'tv_memo'", TextView.class);
    target.tv_pf = Utils.findRequiredViewAsType(source, R.id.tv_pf, "field 'tv_pf'", TextView.class);
  }

  @Override
  public void unbind() {
    FuwuScoreAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind is caught by the null check.
    this.target = null;

    target.tv_myl = null;
    target.tv_agent_name = null;
    target.tv_memo = null;
    target.tv_pf = null;
  }
}
