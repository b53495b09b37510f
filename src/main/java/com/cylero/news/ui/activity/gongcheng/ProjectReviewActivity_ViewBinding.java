/*
 * Binds a ProjectReviewActivity's tab layout and pager by id and releases both on unbind, which
 * must be called at most once.
 */
package com.cylero.news.ui.activity.gongcheng;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the project review screen's tab layout and pager.
 */
public class ProjectReviewActivity_ViewBinding implements Unbinder {
  private ProjectReviewActivity target;

  public ProjectReviewActivity_ViewBinding(ProjectReviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProjectReviewActivity_ViewBinding(final ProjectReviewActivity target, View source) {
    this.target = target;

    // Both lookups throw at bind time if the id is missing from the layout or names a view of
    // another type.
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager2.class);
  }

  @Override
  public void unbind() {
    ProjectReviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call is refused by the check above.
    this.target = null;

    target.tab_layout = null;
    target.view_pager = null;
  }
}
