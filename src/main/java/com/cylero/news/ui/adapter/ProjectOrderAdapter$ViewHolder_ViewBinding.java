/*
 * Connects the twelve view fields of ProjectOrderAdapter.ViewHolder to the views with matching ids
 * in an inflated order item, and clears them again. The constructor does all lookups in one pass,
 * so the layout must contain each id with the declared type. unbind may run only once.
 */
package com.cylero.news.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

public final class ProjectOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to reject a second call.
   */
  private ProjectOrderAdapter.ViewHolder target;

  public ProjectOrderAdapter$ViewHolder_ViewBinding(ProjectOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws, with the quoted field text in the message.
    // Keep these ids matched to the holder's @BindView annotations.
    target.tv_order_code = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tv_order_code'", TextView.class);
    target.tv_wlinfo = Utils.findRequiredViewAsType(source, R.id.tv_wlinfo, "field 'tv_wlinfo'", TextView.class);
    target.payment_title = Utils.findRequiredViewAsType(source, R.id.payment_title, "field 'payment_title'", TextView.class);
    target.payment_sum = Utils.findRequiredViewAsType(source, R.id.payment_sum, "field 'payment_sum'", TextView.class);
    target.payment_sj = Utils.findRequiredViewAsType(source, R.id.payment_sj, "field 'payment_sj'", TextView.class);
    target.payment_day = Utils.findRequiredViewAsType(source, R.id.payment_day, "field 'payment_day'", TextView.class);
    target.tv_khjl = Utils.findRequiredViewAsType(source, R.id.tv_khjl, "field 'tv_khjl'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_upload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tv_upload'", TextView.class);
    target.rl_wl = Utils.findRequiredViewAsType(source, R.id.rl_wl, "field 'rl_wl'", RelativeLayout.class);
    target.payment_image = Utils.findRequiredViewAsType(source, R.id.payment_image, "field 'payment_image'", ImageView.class);
    target.img_sts = Utils.findRequiredViewAsType(source, R.id.img_sts, "field 'img_sts'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProjectOrderAdapter.ViewHolder target = this.target;
    // This is checked before any field is cleared, so a repeated unbind throws without touching
    // the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the holder's view fields are null and must not be used.
    target.tv_order_code = null;
    target.tv_wlinfo = null;
    target.payment_title = null;
    target.payment_sum = null;
    target.payment_sj = null;
    target.payment_day = null;
    target.tv_khjl = null;
    target.tv_address = null;
    target.tv_upload = null;
    target.rl_wl = null;
    target.payment_image = null;
    target.img_sts = null;
  }
}
