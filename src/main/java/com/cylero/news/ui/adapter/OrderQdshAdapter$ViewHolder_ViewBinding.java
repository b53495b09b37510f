/*
 * Looks up each widget of one order row inside the given root view and stores it in the holder
 * field of the same name; unbind later sets those fields back to null. The constructor must run
 * before the holder's bind code reads any field, and unbind may run only once per binding.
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

public final class OrderQdshAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the holder; setting it to null on unbind marks this binding as
   * spent.
   */
  private OrderQdshAdapter.ViewHolder target;

  public OrderQdshAdapter$ViewHolder_ViewBinding(OrderQdshAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The checkbox id comes from the base module's resource class, while the other ids come from
    // the app's resource class. Each lookup throws if the view is missing or has another type, and
    // names the field in the message.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
    target.rl_check = Utils.findRequiredViewAsType(source, com.example.iDengBao.PlaceOrder.R.id.rl_check, "field 'rl_check'", RelativeLayout.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, com.example.iDengBao.PlaceOrder.R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.tv_product_name = Utils.findRequiredViewAsType(source, com.example.iDengBao.PlaceOrder.R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, com.example.iDengBao.PlaceOrder.R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, com.example.iDengBao.PlaceOrder.R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, com.example.iDengBao.PlaceOrder.R.id.tv_address, "field 'tv_address'", TextView.class);
    target.img_product = Utils.findRequiredViewAsType(source, com.example.iDengBao.PlaceOrder.R.id.img_product, "field 'img_product'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderQdshAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;
    target.rl_check = null;
    target.tv_shop_name = null;
    target.tv_product_name = null;
    target.tv_date = null;
    target.tv_amount = null;
    target.tv_address = null;
    target.img_product = null;
  }
}
