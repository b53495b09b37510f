/*
 * Looks up FittingListActivity's two RecyclerViews under a root view and stores them in its
 * fields, and hooks a debounced click on the ll_search row to target.onClick. unbind undoes both
 * steps and can run only once. The row is kept in llSearchView only so that unbind can detach its
 * listener.
 */
package com.brarebex.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

/**
 * Binds FittingListActivity's two lists and routes taps on the search bar to target.onClick.
 */
public class FittingListActivity_ViewBinding implements Unbinder {
  private FittingListActivity target;

  private View llSearchView;

  public FittingListActivity_ViewBinding(FittingListActivity target) {
    // With only the activity given, the window's decor view is the root, so every id below is
    // searched across the whole screen.
    this(target, target.getWindow().getDecorView());
  }

  public FittingListActivity_ViewBinding(final FittingListActivity target, View source) {
    this.target = target;

    View view;
    target.rc_type = Utils.findRequiredViewAsType(source, R.id.rc_type, "field 'rc_type'", RecyclerView.class);
    target.rc_list = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rc_list'", RecyclerView.class);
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
    FittingListActivity target = this.target;
    // target is cleared before the fields, so a second unbind call finds it null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_type = null;
    target.rc_list = null;

    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
