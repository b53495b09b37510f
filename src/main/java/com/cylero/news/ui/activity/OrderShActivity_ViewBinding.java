/*
 * Binds OrderShActivity's three fields and attaches a debounced listener to the search row, which
 * has no field of its own. The row is kept in llSearchView only so unbind can detach it. If any of
 * the four ids is missing from the layout, construction throws.
 */
package com.cylero.news.ui.activity;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;

/**
 * Binds OrderShActivity's status hint, totals line and order list, and routes the search row to onClick.
 */
public class OrderShActivity_ViewBinding implements Unbinder {
  private OrderShActivity target;

  private View llSearchView;

  public OrderShActivity_ViewBinding(OrderShActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderShActivity_ViewBinding(final OrderShActivity target, View source) {
    this.target = target;

    View view;
    target.hl_status_hint = Utils.findRequiredViewAsType(source, R.id.hl_status_hint, "field 'hl_status_hint'", HintLayout.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.rc_list = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rc_list'", RecyclerView.class);
    // The search row is looked up as a plain View; its only use is the click handler.
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderShActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second call hits the check above and throws.
    this.target = null;

    target.hl_status_hint = null;
    target.tv_count = null;
    target.rc_list = null;

    // The listener is removed so the row no longer refers to the activity.
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
