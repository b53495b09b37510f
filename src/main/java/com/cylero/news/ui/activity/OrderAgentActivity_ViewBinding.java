/*
 * Binds OrderAgentActivity's rc_list, rl_refresh and hl_status_hint fields through ButterKnife,
 * taking them from the window's decor view by default, and nulls them on unbind.
 */
package com.cylero.news.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderAgentActivity_ViewBinding implements Unbinder {
  private OrderAgentActivity target;

  @UiThread
  public OrderAgentActivity_ViewBinding(OrderAgentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderAgentActivity_ViewBinding(OrderAgentActivity target, View source) {
    this.target = target;

    // Throws if a required id is missing from the layout or its view has another type, so the
    // layout must contain all three.
    target.rc_list = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rc_list'", RecyclerView.class);
    target.rl_refresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'rl_refresh'", SmartRefreshLayout.class);
    target.hl_status_hint = Utils.findRequiredViewAsType(source, R.id.hl_status_hint, "field 'hl_status_hint'", HintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAgentActivity target = this.target;
    // A second unbind throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_list = null;
    target.rl_refresh = null;
    target.hl_status_hint = null;
  }
}
