/*
 * Populates ChuChangldapter.ViewHolder's eight fields from the row view passed as source, and
 * unbind sets them back to null. No click listeners are bound, so unbind only clears fields and
 * the target. Its unbind may be called once; the next call throws.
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
public final class ChuChangldapter$ViewHolder_ViewBinding implements Unbinder {
  private ChuChangldapter.ViewHolder target;

  /**
   * source is the holder's row root; each lookup throws, naming the field, if its id is missing
   * from item_chu_chang or its view is of another class.
   */
  public ChuChangldapter$ViewHolder_ViewBinding(ChuChangldapter.ViewHolder target, View source) {
    this.target = target;

    // The ids here must match the @BindView ids on the holder, or the holder's fields stay unset.
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.tv_az_sts = Utils.findRequiredViewAsType(source, R.id.tv_az_sts, "field 'tv_az_sts'", TextView.class);
    target.img_product_icon = Utils.findRequiredViewAsType(source, R.id.img_product_icon, "field 'img_product_icon'", ImageView.class);
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.tv_product_sn = Utils.findRequiredViewAsType(source, R.id.tv_product_sn, "field 'tv_product_sn'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_az_info = Utils.findRequiredViewAsType(source, R.id.tv_az_info, "field 'tv_az_info'", TextView.class);
  }

  @Override
  public void unbind() {
    ChuChangldapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeated unbind fails at the check above.
    this.target = null;

    // Releasing the views lets the recycled row be collected without the holder keeping it.
    target.tv_shop_name = null;
    target.tv_az_sts = null;
    target.img_product_icon = null;
    target.tv_product_name = null;
    target.tv_product_sn = null;
    target.tv_date = null;
    target.tv_address = null;
    target.tv_az_info = null;
  }
}
