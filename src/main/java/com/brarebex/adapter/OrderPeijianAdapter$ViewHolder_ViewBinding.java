/*
 * Copies the three TextViews of an OrderPeijianAdapter row into the holder's fields, and unbind
 * clears them again. The holder's onBindView reads these fields, so it only works between
 * construction and unbind.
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
public final class OrderPeijianAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; null once unbind has run.
   */
  private OrderPeijianAdapter.ViewHolder target;

  public OrderPeijianAdapter$ViewHolder_ViewBinding(OrderPeijianAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted text names the field in the exception raised when the id is missing or is not a
    // TextView. A wrong row layout therefore fails here, before onBindView runs.
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.tv_product_code = Utils.findRequiredViewAsType(source, R.id.tv_product_code, "field 'tv_product_code'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderPeijianAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_product_name = null;
    target.tv_product_code = null;
    target.tv_num = null;
  }
}
