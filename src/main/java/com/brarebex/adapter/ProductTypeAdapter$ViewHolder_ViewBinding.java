/*
 * Binds the single TextView of a ProductTypeAdapter row to the holder's tv_type_name, and clears
 * it on unbind.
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
public final class ProductTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductTypeAdapter.ViewHolder target;

  public ProductTypeAdapter$ViewHolder_ViewBinding(ProductTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws, naming tv_type_name, if the row has no TextView with this id.
    target.tv_type_name = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tv_type_name'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductTypeAdapter.ViewHolder target = this.target;
    // Only the first unbind gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_type_name = null;
  }
}
