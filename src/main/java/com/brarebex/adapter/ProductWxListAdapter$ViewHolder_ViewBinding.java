/*
 * Binds the four TextViews of a ProductWxListAdapter row: report date, state, fault and memo. It
 * stores them in the holder and nulls them on unbind.
 */
package com.brarebex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

/**
 * Binds the holder's fields to the views of its row layout; every view is required.
 * ButterKnife finds this class by the holder's name.
 */
public final class ProductWxListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductWxListAdapter.ViewHolder target;

  public ProductWxListAdapter$ViewHolder_ViewBinding(ProductWxListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws with the quoted field name when the layout lacks the id or holds
    // a different view class.
    target.tv_bx_date = Utils.findRequiredViewAsType(source, R.id.tv_bx_date, "field 'tv_bx_date'", TextView.class);
    target.tv_sts = Utils.findRequiredViewAsType(source, R.id.tv_sts, "field 'tv_sts'", TextView.class);
    target.tv_guzhang = Utils.findRequiredViewAsType(source, R.id.tv_guzhang, "field 'tv_guzhang'", TextView.class);
    target.tv_memo = Utils.findRequiredViewAsType(source, R.id.tv_memo, "field 'tv_memo'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductWxListAdapter.ViewHolder target = this.target;
    // target is null only after an earlier unbind, so a repeat call is refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the holder refers to none of the row's views.
    target.tv_bx_date = null;
    target.tv_sts = null;
    target.tv_guzhang = null;
    target.tv_memo = null;
  }
}
