/*
 * Connects ProductDanganActivity's annotated fields to views in its layout and routes clicks on
 * the repair-count bar to the activity's onClick. The one-argument constructor uses the window's
 * decor view as the lookup root, so it must run after the content view is set. Each lookup throws
 * if the id is missing or the view has the wrong type, so layout and field types have to stay in
 * step. unbind clears every field and the click listener, and may be called only once.
 */
package com.brarebex.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarebex.widget.SettingBar;
import com.example.iDengBao.PlaceOrder.R;

/**
 * 产品档案
 */
@SuppressWarnings("unchecked")
public class ProductDanganActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as cleared.
   */
  private ProductDanganActivity target;

  /**
   * Kept only so that unbind can remove the click listener installed on it.
   */
  private View stbWxCountView;

  public ProductDanganActivity_ViewBinding(ProductDanganActivity target) {
    // The decor view is the root of the whole window, so any id in the activity's layout can be
    // reached from it.
    this(target, target.getWindow().getDecorView());
  }

  public ProductDanganActivity_ViewBinding(final ProductDanganActivity target, View source) {
    this.target = target;

    View view;
    // Each call throws IllegalStateException naming the field if the id is absent or the view is
    // not a TextView.
    target.tv_arr_name = Utils.findRequiredViewAsType(source, R.id.tv_arr_name, "field 'tv_arr_name'", TextView.class);
    target.tv_arr_phone = Utils.findRequiredViewAsType(source, R.id.tv_arr_phone, "field 'tv_arr_phone'", TextView.class);
    target.tv_arr_address = Utils.findRequiredViewAsType(source, R.id.tv_arr_address, "field 'tv_arr_address'", TextView.class);
    target.tv_product_name_type = Utils.findRequiredViewAsType(source, R.id.tv_product_name_type, "field 'tv_product_name_type'", TextView.class);
    target.tv_product_sn = Utils.findRequiredViewAsType(source, R.id.tv_product_sn, "field 'tv_product_sn'", TextView.class);
    target.tv_product_type = Utils.findRequiredViewAsType(source, R.id.tv_product_type, "field 'tv_product_type'", TextView.class);
    target.tv_az_date = Utils.findRequiredViewAsType(source, R.id.tv_az_date, "field 'tv_az_date'", TextView.class);
    target.tv_az_name_phone = Utils.findRequiredViewAsType(source, R.id.tv_az_name_phone, "field 'tv_az_name_phone'", TextView.class);
    target.tv_az_shop = Utils.findRequiredViewAsType(source, R.id.tv_az_shop, "field 'tv_az_shop'", TextView.class);
    target.tv_qx_date = Utils.findRequiredViewAsType(source, R.id.tv_qx_date, "field 'tv_qx_date'", TextView.class);
    target.tv_fx_shop = Utils.findRequiredViewAsType(source, R.id.tv_fx_shop, "field 'tv_fx_shop'", TextView.class);
    target.tv_yjqx = Utils.findRequiredViewAsType(source, R.id.tv_yjqx, "field 'tv_yjqx'", TextView.class);
    target.tv_sjqx = Utils.findRequiredViewAsType(source, R.id.tv_sjqx, "field 'tv_sjqx'", TextView.class);
    target.tv_dxyz = Utils.findRequiredViewAsType(source, R.id.tv_dxyz, "field 'tv_dxyz'", TextView.class);
    target.tv_memo = Utils.findRequiredViewAsType(source, R.id.tv_memo, "field 'tv_memo'", TextView.class);
    target.tv_bx_date = Utils.findRequiredViewAsType(source, R.id.tv_bx_date, "field 'tv_bx_date'", TextView.class);
    // Fetched untyped first because the same view serves both the field and the click handler;
    // castView then checks its type.
    view = Utils.findRequiredView(source, R.id.stb_wx_count, "field 'stb_wx_count' and method 'onClick'");
    target.stb_wx_count = Utils.castView(view, R.id.stb_wx_count, "field 'stb_wx_count'", SettingBar.class);
    stbWxCountView = view;
    // Taps arriving before the debouncing listener re-enables are ignored, which keeps rapid taps
    // from sending several repair-list requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rc_jieguo = Utils.findRequiredViewAsType(source, R.id.rc_jieguo, "field 'rc_jieguo'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductDanganActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.tv_arr_name = null;
    target.tv_arr_phone = null;
    target.tv_arr_address = null;
    target.tv_product_name_type = null;
    target.tv_product_sn = null;
    target.tv_product_type = null;
    target.tv_az_date = null;
    target.tv_az_name_phone = null;
    target.tv_az_shop = null;
    target.tv_qx_date = null;
    target.tv_fx_shop = null;
    target.tv_yjqx = null;
    target.tv_sjqx = null;
    target.tv_dxyz = null;
    target.tv_memo = null;
    target.tv_bx_date = null;
    target.stb_wx_count = null;
    target.rc_jieguo = null;

    // Detaching the listener drops the anonymous listener's reference to the activity.
    stbWxCountView.setOnClickListener(null);
    stbWxCountView = null;
  }
}
