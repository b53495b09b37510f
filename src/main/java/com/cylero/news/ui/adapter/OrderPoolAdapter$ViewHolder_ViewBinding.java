/*
 * Binds the three text fields of OrderPoolAdapter.ViewHolder to views in an item view by id
 * through ButterKnife, and on unbind nulls those fields and drops the holder reference. Each
 * lookup throws if its id is missing from source or holds another view class. A second unbind
 * throws because target is already null.
 */
package com.cylero.news.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

public final class OrderPoolAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderPoolAdapter.ViewHolder target;

  public OrderPoolAdapter$ViewHolder_ViewBinding(OrderPoolAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.tv_memo = Utils.findRequiredViewAsType(source, R.id.tv_memo, "field 'tv_memo'", TextView.class);
    target.tv_qyjl = Utils.findRequiredViewAsType(source, R.id.tv_qyjl, "field 'tv_qyjl'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderPoolAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_shop_name = null;
    target.tv_memo = null;
    target.tv_qyjl = null;
  }
}
