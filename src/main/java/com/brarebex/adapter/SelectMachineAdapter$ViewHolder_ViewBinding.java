/*
 * Binds the product picture, name and code views of a SelectMachineAdapter row to the holder, and
 * releases them on unbind.
 */
package com.brarebex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

/**
 * Binds the holder's fields to the views of its row layout; every view is required.
 * ButterKnife finds this class by the holder's name.
 */
public final class SelectMachineAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectMachineAdapter.ViewHolder target;

  public SelectMachineAdapter$ViewHolder_ViewBinding(SelectMachineAdapter.ViewHolder target, View source) {
    this.target = target;

    // The picture must be an ImageView and the two texts TextViews. A mismatch or a missing id
    // throws here, with the quoted field name.
    target.img_product_icon = Utils.findRequiredViewAsType(source, R.id.img_product_icon, "field 'img_product_icon'", ImageView.class);
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.tv_product_code = Utils.findRequiredViewAsType(source, R.id.tv_product_code, "field 'tv_product_code'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectMachineAdapter.ViewHolder target = this.target;
    // target becomes null on the first unbind, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row's views.
    target.img_product_icon = null;
    target.tv_product_name = null;
    target.tv_product_code = null;
  }
}
