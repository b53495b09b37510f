/*
 * Populates InquireProductAdapter.ViewHolder's five text fields from the row view and clears them
 * on unbind. No click handler is bound here, so unbind only clears fields and target. Unbind works
 * once; a repeated call throws.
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
public final class InquireProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InquireProductAdapter.ViewHolder target;

  public InquireProductAdapter$ViewHolder_ViewBinding(InquireProductAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if item_inquire_product lacks that id or the view is
    // not a TextView.
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.tv_product_sn = Utils.findRequiredViewAsType(source, R.id.tv_product_sn, "field 'tv_product_sn'", TextView.class);
    target.tv_name_phone = Utils.findRequiredViewAsType(source, R.id.tv_name_phone, "field 'tv_name_phone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_az_info = Utils.findRequiredViewAsType(source, R.id.tv_az_info, "field 'tv_az_info'", TextView.class);
  }

  @Override
  public void unbind() {
    InquireProductAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled before the fields, so a second unbind stops at the check above.
    this.target = null;

    target.tv_product_name = null;
    target.tv_product_sn = null;
    target.tv_name_phone = null;
    target.tv_address = null;
    target.tv_az_info = null;
  }
}
