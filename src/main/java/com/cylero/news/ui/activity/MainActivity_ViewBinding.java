/*
 * Binds MainActivity's annotated view fields: the constructor looks up each id in the given root
 * view and assigns it to the matching field. Utils.findRequiredViewAsType fails when a view is
 * missing or of the wrong type. unbind clears the same fields again.
 */
package com.cylero.news.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chaychan.library.BottomBarItem;
import com.chaychan.library.BottomBarLayout;
import com.chaychan.uikit.NoScrollViewPager;
import com.example.iDengBao.PlaceOrder.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mVpContent'", NoScrollViewPager.class);
    target.mBottomBarLayout = Utils.findRequiredViewAsType(source, R.id.bottom_bar, "field 'mBottomBarLayout'", BottomBarLayout.class);
    target.bb_shop = Utils.findRequiredViewAsType(source, R.id.bb_shop, "field 'bb_shop'", BottomBarItem.class);
    target.bb_tongzhi = Utils.findRequiredViewAsType(source, R.id.bb_tongzhi, "field 'bb_tongzhi'", BottomBarItem.class);
    target.bb_kanban = Utils.findRequiredViewAsType(source, R.id.bb_kanban, "field 'bb_kanban'", BottomBarItem.class);
    target.ll_bottom_bar = Utils.findRequiredViewAsType(source, R.id.ll_bottom_bar, "field 'll_bottom_bar'", LinearLayout.class);
    target.view_bottom_line = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'view_bottom_line'");
    target.bottom_navigation_view = Utils.findRequiredView(source, R.id.bottom_navigation_view, "field 'bottom_navigation_view'");
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpContent = null;
    target.mBottomBarLayout = null;
    target.bb_shop = null;
    target.bb_tongzhi = null;
    target.bb_kanban = null;
    target.ll_bottom_bar = null;
    target.view_bottom_line = null;
    target.bottom_navigation_view = null;
  }
}
