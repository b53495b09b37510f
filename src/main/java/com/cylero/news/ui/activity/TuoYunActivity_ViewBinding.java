/*
 * Binds TuoYunActivity's list and empty-state views with ButterKnife lookups that throw if either
 * id is missing or has the wrong type. unbind nulls both fields and may run only once, because a
 * second call throws IllegalStateException.
 */
package com.cylero.news.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

public class TuoYunActivity_ViewBinding implements Unbinder {
  private TuoYunActivity target;

  public TuoYunActivity_ViewBinding(TuoYunActivity target) {
    // With no root given, the lookups search from the window's decor view, so the ids may sit
    // anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public TuoYunActivity_ViewBinding(TuoYunActivity target, View source) {
    this.target = target;

    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.rlEmptyLayout = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmptyLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TuoYunActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.rlEmptyLayout = null;
  }
}
