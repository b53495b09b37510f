/*
 * Attaches OrderAgentAdapter.ViewHolder's ten fields to views found by id under a row's root view.
 * Eight are TextViews, one is an ImageView and one is a RelativeLayout. unbind sets them back to
 * null, and each binding object can be unbound once.
 */
package com.cylero.news.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

public final class OrderAgentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderAgentAdapter.ViewHolder target;

  /**
   * findRequiredViewAsType throws if an id is absent from payment_listview_item_old or its view
   * has a different class, so this constructor fails at once on a layout mismatch.
   */
  public OrderAgentAdapter$ViewHolder_ViewBinding(OrderAgentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.payment_day = Utils.findRequiredViewAsType(source, R.id.payment_day, "field 'payment_day'", TextView.class);
    target.payment_type = Utils.findRequiredViewAsType(source, R.id.payment_type, "field 'payment_type'", TextView.class);
    target.payment_title = Utils.findRequiredViewAsType(source, R.id.payment_title, "field 'payment_title'", TextView.class);
    target.payment_sum = Utils.findRequiredViewAsType(source, R.id.payment_sum, "field 'payment_sum'", TextView.class);
    target.payment_sj = Utils.findRequiredViewAsType(source, R.id.payment_sj, "field 'payment_sj'", TextView.class);
    target.payment_zxcx = Utils.findRequiredViewAsType(source, R.id.payment_zxcx, "field 'payment_zxcx'", TextView.class);
    target.payment_image = Utils.findRequiredViewAsType(source, R.id.payment_image, "field 'payment_image'", ImageView.class);
    target.rl_wl = Utils.findRequiredViewAsType(source, R.id.rl_wl, "field 'rl_wl'", RelativeLayout.class);
    target.tv_wlinfo = Utils.findRequiredViewAsType(source, R.id.tv_wlinfo, "field 'tv_wlinfo'", TextView.class);
    target.payment_ddh = Utils.findRequiredViewAsType(source, R.id.payment_ddh, "field 'payment_ddh'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderAgentAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws. The target reference is dropped before the fields are
    // reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All ten view references are cleared, so the holder no longer reaches the row's views.
    target.payment_day = null;
    target.payment_type = null;
    target.payment_title = null;
    target.payment_sum = null;
    target.payment_sj = null;
    target.payment_zxcx = null;
    target.payment_image = null;
    target.rl_wl = null;
    target.tv_wlinfo = null;
    target.payment_ddh = null;
  }
}
