/*
 * Wires DjqProductActivity to its layout: the constructor looks up the three required views,
 * assigns them to the activity's fields, and sends clicks on rl_shop and ll_search to
 * onViewClicked through debouncing listeners. unbind undoes this by nulling the fields and
 * detaching the listeners, and it may run only once per binding.
 */
package com.cylero.news.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;

public class DjqProductActivity_ViewBinding implements Unbinder {
  private DjqProductActivity target;

  private View rlShopView;

  private View llSearchView;

  public DjqProductActivity_ViewBinding(DjqProductActivity target) {
    // The one-argument form searches the whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DjqProductActivity_ViewBinding(final DjqProductActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if an id is missing from the layout or has a
    // different view type.
    target.rc_list = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rc_list'", RecyclerView.class);
    target.hl_status_hint = Utils.findRequiredViewAsType(source, R.id.hl_status_hint, "field 'hl_status_hint'", HintLayout.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_shop, "method 'onViewClicked'");
    rlShopView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so one fast
    // double tap starts a single screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DjqProductActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_list = null;
    target.hl_status_hint = null;
    target.tv_count = null;

    // The listener references are kept only so they can be cleared here; without this, the views
    // would keep holding the activity.
    rlShopView.setOnClickListener(null);
    rlShopView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
