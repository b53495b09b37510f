/*
 * Binds a ButieListAdapter.ViewHolder to its row's seven TextViews and one ImageView, then
 * releases them through Butter Knife's Unbinder. The constructor resolves each id inside source
 * and stores the view in the matching holder field. unbind clears target and every field so the
 * holder no longer keeps the row views.
 */
package com.brarebex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

public final class ButieListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ButieListAdapter.ViewHolder target;

  public ButieListAdapter$ViewHolder_ViewBinding(ButieListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing from source or the view has a
    // different type.
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_product_sn = Utils.findRequiredViewAsType(source, R.id.tv_product_sn, "field 'tv_product_sn'", TextView.class);
    target.tv_az_info = Utils.findRequiredViewAsType(source, R.id.tv_az_info, "field 'tv_az_info'", TextView.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    // The icon is the only field checked as an ImageView, so the element with this id must be one
    // or the lookup throws.
    target.img_product_icon = Utils.findRequiredViewAsType(source, R.id.img_product_icon, "field 'img_product_icon'", ImageView.class);
    target.tv_hfpf = Utils.findRequiredViewAsType(source, R.id.tv_hfpf, "field 'tv_hfpf'", TextView.class);
  }

  @Override
  public void unbind() {
    ButieListAdapter.ViewHolder target = this.target;
    // Because target is nulled just after this check, a second unbind call throws rather than
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_product_name = null;
    target.tv_amount = null;
    target.tv_address = null;
    target.tv_product_sn = null;
    target.tv_az_info = null;
    target.tv_shop_name = null;
    target.img_product_icon = null;
    target.tv_hfpf = null;
  }
}
