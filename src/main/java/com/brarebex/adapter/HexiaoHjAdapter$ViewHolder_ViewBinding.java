/*
 * Populates HexiaoHjAdapter.ViewHolder's three text fields from the row view and clears them on
 * unbind. There are no listeners to remove. Unbind works once; a second call throws because target
 * is already null.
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
public final class HexiaoHjAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HexiaoHjAdapter.ViewHolder target;

  public HexiaoHjAdapter$ViewHolder_ViewBinding(HexiaoHjAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if item_hexiao_hj lacks the id or the view is not a
    // TextView.
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.tv_product_code = Utils.findRequiredViewAsType(source, R.id.tv_product_code, "field 'tv_product_code'", TextView.class);
    target.tv_mode = Utils.findRequiredViewAsType(source, R.id.tv_mode, "field 'tv_mode'", TextView.class);
  }

  @Override
  public void unbind() {
    HexiaoHjAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.tv_product_name = null;
    target.tv_product_code = null;
    target.tv_mode = null;
  }
}
