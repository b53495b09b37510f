/*
 * Binds fourteen of ProductDetialActivity's view fields to the views of its current layout and
 * releases them again. The constructor resolves each id from a root view, checks it against the
 * field's class and writes it into the activity. unbind nulls those fields once, after which the
 * binding no longer refers to the activity. No click handlers are bound, so unbind has no
 * listeners to remove.
 */
package com.cylero.news.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;
import com.jkdsking.banner.VideoPictureBanner;

public class ProductDetialActivity_ViewBinding implements Unbinder {
  private ProductDetialActivity target;

  public ProductDetialActivity_ViewBinding(ProductDetialActivity target) {
    // Uses the decor view as the search root, which works only after the activity's content is in
    // the window.
    this(target, target.getWindow().getDecorView());
  }

  public ProductDetialActivity_ViewBinding(ProductDetialActivity target, View source) {
    // Stored only so unbind can reach the same activity later.
    this.target = target;

    // The fourteen lookups run in order, and the first missing or mistyped view aborts the
    // constructor with an exception, leaving the earlier fields already assigned.
    target.pd_back = Utils.findRequiredViewAsType(source, R.id.pd_back, "field 'pd_back'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", VideoPictureBanner.class);
    target.pd_name = Utils.findRequiredViewAsType(source, R.id.pd_name, "field 'pd_name'", TextView.class);
    target.pd_money = Utils.findRequiredViewAsType(source, R.id.pd_money, "field 'pd_money'", TextView.class);
    target.pd_image_bg = Utils.findRequiredViewAsType(source, R.id.pd_image_bg, "field 'pd_image_bg'", ImageView.class);
    target.btn_add_shop = Utils.findRequiredViewAsType(source, R.id.btn_add_shop, "field 'btn_add_shop'", Button.class);
    target.rl_shop = Utils.findRequiredViewAsType(source, R.id.rl_shop, "field 'rl_shop'", RelativeLayout.class);
    target.tv_shop_count = Utils.findRequiredViewAsType(source, R.id.tv_shop_count, "field 'tv_shop_count'", TextView.class);
    target.rc_img_list = Utils.findRequiredViewAsType(source, R.id.rc_img_list, "field 'rc_img_list'", RecyclerView.class);
    target.tv_yuanjia = Utils.findRequiredViewAsType(source, R.id.tv_yuanjia, "field 'tv_yuanjia'", TextView.class);
    target.pd_number = Utils.findRequiredViewAsType(source, R.id.pd_number, "field 'pd_number'", TextView.class);
    target.tv_lingshou = Utils.findRequiredViewAsType(source, R.id.tv_lingshou, "field 'tv_lingshou'", TextView.class);
    target.rl_menu = Utils.findRequiredViewAsType(source, R.id.rl_menu, "field 'rl_menu'", RelativeLayout.class);
    target.ll_menu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'll_menu'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProductDetialActivity target = this.target;
    // A null target means unbind already ran; clearing it before the fields makes a second call
    // fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pd_back = null;
    target.banner = null;
    target.pd_name = null;
    target.pd_money = null;
    target.pd_image_bg = null;
    target.btn_add_shop = null;
    target.rl_shop = null;
    target.tv_shop_count = null;
    target.rc_img_list = null;
    target.tv_yuanjia = null;
    target.pd_number = null;
    target.tv_lingshou = null;
    target.rl_menu = null;
    target.ll_menu = null;
  }
}
