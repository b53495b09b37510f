/*
 * Links the activity's five view fields to views looked up by id, and clears them again. The
 * one-argument constructor searches the activity window's decor view. Each lookup is required, so
 * a missing id or a view of the wrong type fails at construction with a message naming the field.
 * unbind nulls the same fields.
 */
package com.cylero.news.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chaychan.uikit.TipView;
import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerView;
import com.chaychan.uikit.refreshlayout.BGARefreshLayout;
import com.example.iDengBao.PlaceOrder.R;

public class CheckBalanceActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind so the activity's fields can be cleared; null afterwards.
   */
  private CheckBalanceActivity target;

  public CheckBalanceActivity_ViewBinding(CheckBalanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckBalanceActivity_ViewBinding(CheckBalanceActivity target, View source) {
    this.target = target;

    target.paymentTipView = Utils.findRequiredViewAsType(source, R.id.payment_tip_view, "field 'paymentTipView'", TipView.class);
    target.paymentRvNews = Utils.findRequiredViewAsType(source, R.id.payment_rv_news, "field 'paymentRvNews'", PowerfulRecyclerView.class);
    target.paymentFlContent = Utils.findRequiredViewAsType(source, R.id.payment_fl_content, "field 'paymentFlContent'", FrameLayout.class);
    target.paymentRefreshLayout = Utils.findRequiredViewAsType(source, R.id.payment_refresh_layout, "field 'paymentRefreshLayout'", BGARefreshLayout.class);
    target.cbt_all = Utils.findRequiredViewAsType(source, R.id.cbt_all, "field 'cbt_all'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckBalanceActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentTipView = null;
    target.paymentRvNews = null;
    target.paymentFlContent = null;
    target.paymentRefreshLayout = null;
    target.cbt_all = null;
  }
}
