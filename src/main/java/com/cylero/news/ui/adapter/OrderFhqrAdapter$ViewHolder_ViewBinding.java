/*
 * Wires the nine view fields of OrderFhqrAdapter.ViewHolder to views found in an item view through
 * ButterKnife, and clears them again on unbind. The constructor looks up each id in the given
 * source view and stores the typed view in the holder field of the same name. unbind then nulls
 * those fields and drops the holder reference, so the two must run in that order and unbind only
 * once.
 */
package com.cylero.news.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.base.R;

public final class OrderFhqrAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is null once unbind has run, which is how a repeat unbind
   * is detected.
   */
  private OrderFhqrAdapter.ViewHolder target;

  public OrderFhqrAdapter$ViewHolder_ViewBinding(OrderFhqrAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, when the id is not found in source or
    // the view found is not of the requested class.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
    target.rl_check = Utils.findRequiredViewAsType(source, com.example.iDengBao.PlaceOrder.R.id.rl_check, "field 'rl_check'", RelativeLayout.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, com.example.iDengBao.PlaceOrder.R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.tv_product_name = Utils.findRequiredViewAsType(source, com.example.iDengBao.PlaceOrder.R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, com.example.iDengBao.PlaceOrder.R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, com.example.iDengBao.PlaceOrder.R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, com.example.iDengBao.PlaceOrder.R.id.tv_address, "field 'tv_address'", TextView.class);
    target.img_product = Utils.findRequiredViewAsType(source, com.example.iDengBao.PlaceOrder.R.id.img_product, "field 'img_product'", ImageView.class);
    target.img_isdayin = Utils.findRequiredViewAsType(source, com.example.iDengBao.PlaceOrder.R.id.img_isdayin, "field 'img_isdayin'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderFhqrAdapter.ViewHolder target = this.target;
    // A second unbind lands here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;
    target.rl_check = null;
    target.tv_shop_name = null;
    target.tv_product_name = null;
    target.tv_date = null;
    target.tv_count = null;
    target.tv_address = null;
    target.img_product = null;
    target.img_isdayin = null;
  }
}
