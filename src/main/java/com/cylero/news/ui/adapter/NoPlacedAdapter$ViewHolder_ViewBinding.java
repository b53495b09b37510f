/*
 * Attaches NoPlacedAdapter.ViewHolder's seven TextView fields to views found by id under a row's
 * root view. unbind sets those fields back to null. Each binding object can be unbound once.
 */
package com.cylero.news.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

public final class NoPlacedAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NoPlacedAdapter.ViewHolder target;

  /**
   * ButterKnife's findRequiredViewAsType throws if an id is missing from the layout or the view
   * has a different type, so the ids here must match item_noplaced_list.
   */
  public NoPlacedAdapter$ViewHolder_ViewBinding(NoPlacedAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_name_phone = Utils.findRequiredViewAsType(source, R.id.tv_name_phone, "field 'tv_name_phone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_qyjl = Utils.findRequiredViewAsType(source, R.id.tv_qyjl, "field 'tv_qyjl'", TextView.class);
    target.tv_jh_amount = Utils.findRequiredViewAsType(source, R.id.tv_jh_amount, "field 'tv_jh_amount'", TextView.class);
    target.tv_dk_amount = Utils.findRequiredViewAsType(source, R.id.tv_dk_amount, "field 'tv_dk_amount'", TextView.class);
  }

  @Override
  public void unbind() {
    NoPlacedAdapter.ViewHolder target = this.target;
    // A second unbind throws. Clearing target before the field resets ensures the binding no
    // longer holds the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.tv_shop_name = null;
    target.tv_date = null;
    target.tv_name_phone = null;
    target.tv_address = null;
    target.tv_qyjl = null;
    target.tv_jh_amount = null;
    target.tv_dk_amount = null;
  }
}
