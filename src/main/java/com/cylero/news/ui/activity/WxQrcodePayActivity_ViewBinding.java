/*
 * Connects WxQrcodePayActivity to its layout: it assigns each required view to the matching field
 * and sends clicks on the save button and the back image to onViewClicked. The one-argument
 * constructor uses the window's decor view as the lookup root. unbind clears the fields, removes
 * both click listeners and drops the stored views, and throws if called a second time.
 */
package com.cylero.news.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

public class WxQrcodePayActivity_ViewBinding implements Unbinder {
  private WxQrcodePayActivity target;

  /**
   * Kept only so unbind can remove the listener set on it.
   */
  private View btnSavePayView;

  private View imgBackView;

  @UiThread
  public WxQrcodePayActivity_ViewBinding(WxQrcodePayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WxQrcodePayActivity_ViewBinding(final WxQrcodePayActivity target, View source) {
    this.target = target;

    target.img_qrcode = Utils.findRequiredViewAsType(source, R.id.img_qrcode, "field 'img_qrcode'", ImageView.class);
    target.img_icon_label = Utils.findRequiredViewAsType(source, R.id.img_icon_label, "field 'img_icon_label'", ImageView.class);
    target.tv_order_amount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tv_order_amount'", TextView.class);
    target.tv_agent_name = Utils.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'tv_agent_name'", TextView.class);
    target.tv_txt = Utils.findRequiredViewAsType(source, R.id.tv_txt, "field 'tv_txt'", TextView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.tv_saotxt = Utils.findRequiredViewAsType(source, R.id.tv_saotxt, "field 'tv_saotxt'", TextView.class);
    // The save button is found once and serves both as a field and as a click source; the
    // description names both uses for the error message.
    View view = Utils.findRequiredView(source, R.id.btn_save_pay, "field 'btn_save_pay' and method 'onViewClicked'");
    target.btn_save_pay = Utils.castView(view, R.id.btn_save_pay, "field 'btn_save_pay'", Button.class);
    btnSavePayView = view;
    // DebouncingOnClickListener ignores further clicks on bound views until the current one has
    // been handled, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back image has no field; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WxQrcodePayActivity target = this.target;
    // The target is nulled just below, so a second unbind fails here instead of touching cleared
    // listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_qrcode = null;
    target.img_icon_label = null;
    target.tv_order_amount = null;
    target.tv_agent_name = null;
    target.tv_txt = null;
    target.tv_hint = null;
    target.tv_saotxt = null;
    target.btn_save_pay = null;

    btnSavePayView.setOnClickListener(null);
    btnSavePayView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
