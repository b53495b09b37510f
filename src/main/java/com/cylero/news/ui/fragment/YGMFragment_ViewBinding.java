/*
 * Binds and clears YGMFragment's list and refresh layout. The constructor finds each required view
 * by id in the inflated layout and stores it in the fragment's field. unbind nulls both fields and
 * the target, so a second unbind throws.
 */
package com.cylero.news.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class YGMFragment_ViewBinding implements Unbinder {
  private YGMFragment target;

  public YGMFragment_ViewBinding(YGMFragment target, View source) {
    this.target = target;

    target.rc_list = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rc_list'", RecyclerView.class);
    target.rl_refresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'rl_refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    YGMFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_list = null;
    target.rl_refresh = null;
  }
}
