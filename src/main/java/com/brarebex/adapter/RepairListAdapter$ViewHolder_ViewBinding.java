/*
 * Connects each annotated view field of a RepairListAdapter.ViewHolder to its view in the item
 * layout, and disconnects them again. The constructor looks up nine views by id under the source
 * view and stores them on the holder. unbind sets the same nine fields to null and can succeed
 * only once per binding object.
 */
package com.brarebex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

public final class RepairListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a second call is detected.
   */
  private RepairListAdapter.ViewHolder target;

  public RepairListAdapter$ViewHolder_ViewBinding(RepairListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing under source or the
    // view is not of the given class. A layout edit that drops or retypes one of these ids
    // therefore fails when the row is bound, not later on first use.
    target.tv_name_phone = Utils.findRequiredViewAsType(source, R.id.tv_name_phone, "field 'tv_name_phone'", TextView.class);
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
    target.tv_bx_date = Utils.findRequiredViewAsType(source, R.id.tv_bx_date, "field 'tv_bx_date'", TextView.class);
    target.tv_bx_type = Utils.findRequiredViewAsType(source, R.id.tv_bx_type, "field 'tv_bx_type'", TextView.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.tv_guzhang = Utils.findRequiredViewAsType(source, R.id.tv_guzhang, "field 'tv_guzhang'", TextView.class);
    target.tv_is_huifang = Utils.findRequiredViewAsType(source, R.id.tv_is_huifang, "field 'tv_is_huifang'", TextView.class);
    target.img_sts = Utils.findRequiredViewAsType(source, R.id.img_sts, "field 'img_sts'", ImageView.class);
  }

  @Override
  public void unbind() {
    RepairListAdapter.ViewHolder target = this.target;
    // A second unbind on the same object throws here, because target was already cleared by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name_phone = null;
    target.tv_product_name = null;
    target.img_icon = null;
    target.tv_bx_date = null;
    target.tv_bx_type = null;
    target.tv_shop_name = null;
    target.tv_guzhang = null;
    target.tv_is_huifang = null;
    target.img_sts = null;
  }
}
