/*
 * Binds XiaoliangPhActivity's list, refresh layout, time label and sort icon, and sends clicks on
 * the ll_sort container to onViewClicked. unbind nulls the four fields, removes the listener and
 * refuses a second call.
 */
package com.cylero.news.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds XiaoliangPhActivity's views and click handlers.
 */
public class XiaoliangPhActivity_ViewBinding implements Unbinder {
  private XiaoliangPhActivity target;

  /**
   * Kept only so that unbind can remove its click listener. The activity has no field for the
   * container.
   */
  private View llSortView;

  public XiaoliangPhActivity_ViewBinding(XiaoliangPhActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XiaoliangPhActivity_ViewBinding(final XiaoliangPhActivity target, View source) {
    this.target = target;

    View view;
    target.rc_list = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rc_list'", RecyclerView.class);
    // The refresh layout must be a SmartRefreshLayout, or construction throws.
    target.rl_refresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'rl_refresh'", SmartRefreshLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.img_sort = Utils.findRequiredViewAsType(source, R.id.img_sort, "field 'img_sort'", ImageView.class);
    // The click is bound on the ll_sort container, not on img_sort, so a tap anywhere in that row
    // reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_sort, "method 'onViewClicked'");
    llSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    XiaoliangPhActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_list = null;
    target.rl_refresh = null;
    target.tv_time = null;
    target.img_sort = null;

    // Removing the listener breaks the link from the view back to the activity that the anonymous
    // listener holds.
    llSortView.setOnClickListener(null);
    llSortView = null;
  }
}
