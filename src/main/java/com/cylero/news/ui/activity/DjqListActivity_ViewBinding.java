/*
 * Butter Knife binder for DjqListActivity: the constructor finds the TabLayout and the ViewPager2
 * by id under the given root and writes them into the activity's fields, and unbind clears them.
 * The one-argument constructor uses the window's decor view as that root, so it can run only after
 * the activity's content view is set.
 */
package com.cylero.news.ui.activity;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds DjqListActivity's tab strip and pager.
 */
public class DjqListActivity_ViewBinding implements Unbinder {
  private DjqListActivity target;

  public DjqListActivity_ViewBinding(DjqListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DjqListActivity_ViewBinding(DjqListActivity target, View source) {
    this.target = target;

    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    DjqListActivity target = this.target;
    // unbind may run only once, because target is nulled on the first call; a second call throws
    // instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_layout = null;
    target.view_pager = null;
  }
}
