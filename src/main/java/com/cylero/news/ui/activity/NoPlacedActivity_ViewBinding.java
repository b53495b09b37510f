/*
 * Binds NoPlacedActivity's five view fields through ButterKnife and nulls them on unbind; no click
 * listeners are involved.
 */
package com.cylero.news.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NoPlacedActivity_ViewBinding implements Unbinder {
  private NoPlacedActivity target;

  @UiThread
  public NoPlacedActivity_ViewBinding(NoPlacedActivity target) {
    // The decor view is the search root, so this must run after the activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoPlacedActivity_ViewBinding(NoPlacedActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the message names
    // the field.
    target.rc_top = Utils.findRequiredViewAsType(source, R.id.rc_top, "field 'rc_top'", RecyclerView.class);
    target.rc_list = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rc_list'", RecyclerView.class);
    target.rl_refresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'rl_refresh'", SmartRefreshLayout.class);
    target.hl_status_hint = Utils.findRequiredViewAsType(source, R.id.hl_status_hint, "field 'hl_status_hint'", HintLayout.class);
    target.tv_date_txt = Utils.findRequiredViewAsType(source, R.id.tv_date_txt, "field 'tv_date_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoPlacedActivity target = this.target;
    // Unbinding twice throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_top = null;
    target.rc_list = null;
    target.rl_refresh = null;
    target.hl_status_hint = null;
    target.tv_date_txt = null;
  }
}
