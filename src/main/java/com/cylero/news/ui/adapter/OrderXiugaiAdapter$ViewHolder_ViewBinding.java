/*
 * Finds the eight widgets of one order row in the given root view and stores each one in the
 * holder field of the same name; unbind clears them all. Each lookup throws if its id is missing
 * or the view has another type. Unbind throws if the binding was already cleared.
 */
package com.cylero.news.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

public final class OrderXiugaiAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind; that null is what makes a second unbind throw.
   */
  private OrderXiugaiAdapter.ViewHolder target;

  public OrderXiugaiAdapter$ViewHolder_ViewBinding(OrderXiugaiAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.payment_image = Utils.findRequiredViewAsType(source, R.id.payment_image, "field 'payment_image'", ImageView.class);
    target.payment_title = Utils.findRequiredViewAsType(source, R.id.payment_title, "field 'payment_title'", TextView.class);
    target.payment_sum = Utils.findRequiredViewAsType(source, R.id.payment_sum, "field 'payment_sum'", TextView.class);
    target.payment_sj = Utils.findRequiredViewAsType(source, R.id.payment_sj, "field 'payment_sj'", TextView.class);
    target.payment_day = Utils.findRequiredViewAsType(source, R.id.payment_day, "field 'payment_day'", TextView.class);
    // tv_qhjl shows the ywy field when the row is bound.
    target.tv_qhjl = Utils.findRequiredViewAsType(source, R.id.tv_qhjl, "field 'tv_qhjl'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderXiugaiAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_shop_name = null;
    target.payment_image = null;
    target.payment_title = null;
    target.payment_sum = null;
    target.payment_sj = null;
    target.payment_day = null;
    target.tv_qhjl = null;
    target.tv_address = null;
  }
}
