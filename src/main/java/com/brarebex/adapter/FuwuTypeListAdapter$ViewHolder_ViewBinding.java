/*
 * Looks up the single tv_type_name TextView under the source view for
 * FuwuTypeListAdapter.ViewHolder, and nulls it in unbind. A missing or mistyped view fails at
 * construction, and a second unbind throws IllegalStateException.
 */
package com.brarebex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

public final class FuwuTypeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FuwuTypeListAdapter.ViewHolder target;

  public FuwuTypeListAdapter$ViewHolder_ViewBinding(FuwuTypeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_type_name = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tv_type_name'", TextView.class);
  }

  @Override
  public void unbind() {
    FuwuTypeListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind fail the null check.
    this.target = null;

    target.tv_type_name = null;
  }
}
