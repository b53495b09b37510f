/*
 * Looks up ServiceOrderActivity's views under the given root, stores them in the activity's
 * fields, and connects the fee, parts and add-photo taps to target.onClick. Any missing or wrongly
 * typed view throws during construction. unbind clears the fields and the three listeners, and can
 * run only once.
 */
package com.brarebex.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarebex.widget.ProductInfo;
import com.example.iDengBao.PlaceOrder.R;

/**
 * Binds ServiceOrderActivity's machine, warranty, model, fee, parts and photo views, and routes taps on the fee,
 * parts and add-photo views to target.onClick.
 */
public class ServiceOrderActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a second unbind sees the null and throws.
   */
  private ServiceOrderActivity target;

  /**
   * These three views have no field on the activity; they are kept only so unbind can detach their
   * listeners.
   */
  private View stbShoufeiView;

  private View stbHaocaiView;

  private View tvAddImgView;

  /**
   * Uses the window's decor view as root, so the activity's layout must be set first.
   */
  public ServiceOrderActivity_ViewBinding(ServiceOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceOrderActivity_ViewBinding(final ServiceOrderActivity target, View source) {
    this.target = target;

    View view;
    // These six are bound as fields only; the radio group's change listener is attached by the
    // activity itself in initView.
    target.product = Utils.findRequiredViewAsType(source, R.id.product, "field 'product'", ProductInfo.class);
    target.rg_is_bx = Utils.findRequiredViewAsType(source, R.id.rg_is_bx, "field 'rg_is_bx'", RadioGroup.class);
    target.et_model = Utils.findRequiredViewAsType(source, R.id.et_model, "field 'et_model'", EditText.class);
    target.tv_feiyong = Utils.findRequiredViewAsType(source, R.id.tv_feiyong, "field 'tv_feiyong'", TextView.class);
    target.rc_select_product = Utils.findRequiredViewAsType(source, R.id.rc_select_product, "field 'rc_select_product'", RecyclerView.class);
    target.rc_images = Utils.findRequiredViewAsType(source, R.id.rc_images, "field 'rc_images'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.stb_shoufei, "method 'onClick'");
    stbShoufeiView = view;
    // Each listener captures target, which is why unbind must remove it to stop the view holding
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stb_haocai, "method 'onClick'");
    stbHaocaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_img, "method 'onClick'");
    tvAddImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ServiceOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is nulled before clearing, so a repeated call fails at the check above.
    this.target = null;

    target.product = null;
    target.rg_is_bx = null;
    target.et_model = null;
    target.tv_feiyong = null;
    target.rc_select_product = null;
    target.rc_images = null;

    stbShoufeiView.setOnClickListener(null);
    stbShoufeiView = null;
    stbHaocaiView.setOnClickListener(null);
    stbHaocaiView = null;
    tvAddImgView.setOnClickListener(null);
    tvAddImgView = null;
  }
}
