/*
 * Binds four views of OrderXiugaiListActivity by id, with no click handlers, so unbind only nulls
 * the fields. Every lookup is required and cast to the field's type; a missing id or a view of
 * another class makes construction throw.
 */
package com.cylero.news.ui.activity;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds OrderXiugaiListActivity's status hint, refresh layout, totals line and order list.
 */
public class OrderXiugaiListActivity_ViewBinding implements Unbinder {
  private OrderXiugaiListActivity target;

  public OrderXiugaiListActivity_ViewBinding(OrderXiugaiListActivity target) {
    // The decor view is the search root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OrderXiugaiListActivity_ViewBinding(OrderXiugaiListActivity target, View source) {
    this.target = target;

    target.mHintLayout = Utils.findRequiredViewAsType(source, R.id.mHintLayout, "field 'mHintLayout'", HintLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.rc_list = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rc_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderXiugaiListActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHintLayout = null;
    target.refresh = null;
    target.tv_name = null;
    target.rc_list = null;
  }
}
