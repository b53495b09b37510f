/*
 * Binds WuliuTrackActivity's TabLayout and ViewPager2 fields from its layout, and nulls them on
 * unbind. A missing id, or a view of another class, throws while the binding is being built. A
 * second unbind throws IllegalStateException.
 */
package com.cylero.news.ui.activity;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds WuliuTrackActivity's views.
 */
public class WuliuTrackActivity_ViewBinding implements Unbinder {
  private WuliuTrackActivity target;

  public WuliuTrackActivity_ViewBinding(WuliuTrackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WuliuTrackActivity_ViewBinding(final WuliuTrackActivity target, View source) {
    this.target = target;

    // The tab layout and the pager are bound separately. Linking them is left to the activity
    // after binding.
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    WuliuTrackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // There are no listeners here, so unbind only has to null the two fields.
    target.tab_layout = null;
    target.view_pager = null;
  }
}
