/*
 * Assigns seven views of ShangpingManageXQActivity to its fields and clears them again in unbind.
 * Nothing here sets a listener, so no view needs to be remembered in this class, and unbind only
 * nulls the activity's fields.
 */
package com.cylero.news.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;
import com.jkdsking.banner.VideoPictureBanner;

/**
 * Binds ShangpingManageXQActivity's banner, name and price labels, the two upload links and the
 * detail image list. The screen sets its own click listeners.
 */
public class ShangpingManageXQActivity_ViewBinding implements Unbinder {
  private ShangpingManageXQActivity target;

  public ShangpingManageXQActivity_ViewBinding(ShangpingManageXQActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShangpingManageXQActivity_ViewBinding(ShangpingManageXQActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, so the layout
    // must have banner as a VideoPictureBanner and rc_img as a RecyclerView.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", VideoPictureBanner.class);
    target.img_cpbg = Utils.findRequiredViewAsType(source, R.id.img_cpbg, "field 'img_cpbg'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_upload_xiangqing_picture = Utils.findRequiredViewAsType(source, R.id.tv_upload_xiangqing_picture, "field 'tv_upload_xiangqing_picture'", TextView.class);
    target.tv_upload_banner_picture = Utils.findRequiredViewAsType(source, R.id.tv_upload_banner_picture, "field 'tv_upload_banner_picture'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.rc_img = Utils.findRequiredViewAsType(source, R.id.rc_img, "field 'rc_img'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShangpingManageXQActivity target = this.target;
    // A second unbind throws. this.target is set to null first, so any later call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's fields are null, so code that touches them after unbinding fails.
    target.banner = null;
    target.img_cpbg = null;
    target.tv_name = null;
    target.tv_upload_xiangqing_picture = null;
    target.tv_upload_banner_picture = null;
    target.tv_money = null;
    target.rc_img = null;
  }
}
