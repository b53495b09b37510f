/*
 * Connects ProductDetailNewActivity's view fields to the views of its inflated layout and later
 * detaches them. The constructor looks up each view by its resource id, casts it to the field's
 * declared type and stores it straight into the activity's field. unbind clears those same
 * nineteen fields so the activity stops holding the views. The binding keeps the activity only so
 * unbind can reach it, and unbind can succeed once per binding.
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

public class ProductDetailNewActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null here is how a second unbind is detected.
   */
  private ProductDetailNewActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set, or
   * the required lookups below cannot find their ids.
   */
  public ProductDetailNewActivity_ViewBinding(ProductDetailNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id or a view of another class makes ButterKnife throw, and
   * the quoted field text is what the error message names.
   */
  public ProductDetailNewActivity_ViewBinding(ProductDetailNewActivity target, View source) {
    this.target = target;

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
    target.tv_select_spec = Utils.findRequiredViewAsType(source, R.id.tv_select_spec, "field 'tv_select_spec'", TextView.class);
    target.tv_shipin = Utils.findRequiredViewAsType(source, R.id.tv_shipin, "field 'tv_shipin'", TextView.class);
    target.tv_tupian = Utils.findRequiredViewAsType(source, R.id.tv_tupian, "field 'tv_tupian'", TextView.class);
    target.rl_share = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rl_share'", RelativeLayout.class);
    target.rl_tab_change = Utils.findRequiredViewAsType(source, R.id.rl_tab_change, "field 'rl_tab_change'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ProductDetailNewActivity target = this.target;
    // Reading the reference and clearing it before touching the fields makes a repeated call fail
    // fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so a field added there must be added
    // here too.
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
    target.tv_select_spec = null;
    target.tv_shipin = null;
    target.tv_tupian = null;
    target.rl_share = null;
    target.rl_tab_change = null;
  }
}
