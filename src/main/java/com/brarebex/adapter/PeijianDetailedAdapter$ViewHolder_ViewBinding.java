/*
 * Looks up the five TextViews of a PeijianDetailedAdapter row and stores them in the holder: order
 * number, state, serial, info line and count. unbind sets the fields back to null.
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
public final class PeijianDetailedAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private PeijianDetailedAdapter.ViewHolder target;

  public PeijianDetailedAdapter$ViewHolder_ViewBinding(PeijianDetailedAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the row layout has no view with that id, or
    // if the view is not a TextView.
    target.tv_srv_code = Utils.findRequiredViewAsType(source, R.id.tv_srv_code, "field 'tv_srv_code'", TextView.class);
    target.tv_sts = Utils.findRequiredViewAsType(source, R.id.tv_sts, "field 'tv_sts'", TextView.class);
    target.tv_product_sn = Utils.findRequiredViewAsType(source, R.id.tv_product_sn, "field 'tv_product_sn'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
  }

  @Override
  public void unbind() {
    PeijianDetailedAdapter.ViewHolder target = this.target;
    // Reading target into a local first lets the fields be nulled after the member is cleared; a
    // second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field leaves the holder holding no views of the row.
    target.tv_srv_code = null;
    target.tv_sts = null;
    target.tv_product_sn = null;
    target.tv_info = null;
    target.tv_num = null;
  }
}
