/*
 * Fills ShouHouListActivity's view_pager and tab_layout fields from the layout and nulls them
 * again in unbind. No listeners are set here, so no view is kept in this class.
 */
package com.cylero.news.ui.activity;

import android.view.View;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds ShouHouListActivity's pager and the tab bar that labels its two pages.
 */
public class ShouHouListActivity_ViewBinding implements Unbinder {
  private ShouHouListActivity target;

  public ShouHouListActivity_ViewBinding(ShouHouListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShouHouListActivity_ViewBinding(ShouHouListActivity target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing or the view has another class, so the layout must
    // hold a ViewPager2 and a TabLayout under these ids.
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager2.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    ShouHouListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_pager = null;
    target.tab_layout = null;
  }
}
