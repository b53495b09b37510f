/*
 * Looks up the fragment's count text, list, refresh layout and hint layout in the root view handed
 * in, and stores them on the fragment; there are no click handlers.
 */
package com.cylero.news.ui.activity.gongcheng;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the project list fragment's count, list, refresh layout and hint layout.
 */
public class OrderListFragment_ViewBinding implements Unbinder {
  private OrderListFragment target;

  /**
   * Only a root-view constructor exists, so the fragment supplies its inflated view; a missing id
   * or a wrong view type throws, naming the quoted field.
   */
  public OrderListFragment_ViewBinding(final OrderListFragment target, View source) {
    this.target = target;

    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.rc_list = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rc_list'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.mHintLayout = Utils.findRequiredViewAsType(source, R.id.mHintLayout, "field 'mHintLayout'", HintLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing target first turns a second unbind into an IllegalStateException; with no listeners
    // to remove, unbinding just nulls the four fields.
    OrderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_count = null;
    target.rc_list = null;
    target.refresh = null;
    target.mHintLayout = null;
  }
}
