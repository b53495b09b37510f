/*
 * Connects OrderSpendActivity's fields and click handler to its views. The constructor looks up
 * rc_spend and tv_heji in the source view and routes tv_add clicks to target.onClick through a
 * DebouncingOnClickListener. unbind releases these same references and may be called only once.
 */
package com.cylero.news.ui.activity.gongcheng;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

public class OrderSpendActivity_ViewBinding implements Unbinder {
  private OrderSpendActivity target;

  /**
   * Holds the tv_add view so unbind can remove its listener.
   */
  private View view7f0a08fa;

  public OrderSpendActivity_ViewBinding(OrderSpendActivity target) {
    // Uses the window's decor view as the root to search for the views.
    this(target, target.getWindow().getDecorView());
  }

  public OrderSpendActivity_ViewBinding(final OrderSpendActivity target, View source) {
    this.target = target;

    View view;
    target.rc_spend = Utils.findRequiredViewAsType(source, R.id.rc_spend, "field 'rc_spend'", RecyclerView.class);
    target.tv_heji = Utils.findRequiredViewAsType(source, R.id.tv_heji, "field 'tv_heji'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
    view7f0a08fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderSpendActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_spend = null;
    target.tv_heji = null;

    view7f0a08fa.setOnClickListener(null);
    view7f0a08fa = null;
  }
}
