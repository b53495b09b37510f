/*
 * Binds the ten view fields of FuwuListAdapter.ViewHolder to views found under the source view,
 * and clears them again in unbind. Each lookup uses Butter Knife's findRequiredViewAsType. That
 * call fails if the id is absent from the layout or the view is not of the named type, so the
 * holder's layout must contain all ten ids. The binding keeps its target only until unbind, and a
 * second unbind call throws.
 */
package com.brarebex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

public final class FuwuListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the binding as released.
   */
  private FuwuListAdapter.ViewHolder target;

  public FuwuListAdapter$ViewHolder_ViewBinding(FuwuListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The string argument names the field in the exception message when this lookup fails.
    target.tv_fuwu_date = Utils.findRequiredViewAsType(source, R.id.tv_fuwu_date, "field 'tv_fuwu_date'", TextView.class);
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", SimpleRatingBar.class);
    target.img_product = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'img_product'", ImageView.class);
    target.tv_product_sn = Utils.findRequiredViewAsType(source, R.id.tv_product_sn, "field 'tv_product_sn'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_huifang = Utils.findRequiredViewAsType(source, R.id.tv_huifang, "field 'tv_huifang'", TextView.class);
    target.tv_memo = Utils.findRequiredViewAsType(source, R.id.tv_memo, "field 'tv_memo'", TextView.class);
    target.tv_huifang_date = Utils.findRequiredViewAsType(source, R.id.tv_huifang_date, "field 'tv_huifang_date'", TextView.class);
    target.tv_name_phone_address = Utils.findRequiredViewAsType(source, R.id.tv_name_phone_address, "field 'tv_name_phone_address'", TextView.class);
  }

  @Override
  public void unbind() {
    FuwuListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind is stopped by the null check above.
    this.target = null;

    // After this, the holder no longer references its views, so any later onBindView on it would
    // fail with a NullPointerException.
    target.tv_fuwu_date = null;
    target.tv_product_name = null;
    target.ratingbar = null;
    target.img_product = null;
    target.tv_product_sn = null;
    target.tv_type = null;
    target.tv_huifang = null;
    target.tv_memo = null;
    target.tv_huifang_date = null;
    target.tv_name_phone_address = null;
  }
}
