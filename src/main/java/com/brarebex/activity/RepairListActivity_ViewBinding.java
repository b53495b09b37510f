/*
 * Finds RepairListActivity's recycler list, bottom navigation, filter text and hint layout under a
 * root view and stores them in the activity's fields. It also routes clicks on the ll_search and
 * tv_baoxiu views to the activity's onClick. The constructor does every lookup at once and keeps
 * the two clickable views so that unbind can detach their listeners later. unbind may run only
 * once, because a second call throws.
 */
package com.brarebex.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class RepairListActivity_ViewBinding implements Unbinder {
  private RepairListActivity target;

  private View llSearchView;

  private View tvBaoxiuView;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set when this
   * runs, or the required lookups throw.
   */
  public RepairListActivity_ViewBinding(RepairListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RepairListActivity_ViewBinding(final RepairListActivity target, View source) {
    this.target = target;

    target.rc_repair = Utils.findRequiredViewAsType(source, R.id.rc_repair, "field 'rc_repair'", RecyclerView.class);
    target.mBottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bv_home_navigation, "field 'mBottomNavigationView'", BottomNavigationView.class);
    target.tv_filter_txt = Utils.findRequiredViewAsType(source, R.id.tv_filter_txt, "field 'tv_filter_txt'", TextView.class);
    target.mHintLayout = Utils.findRequiredViewAsType(source, R.id.hl_status_hint, "field 'mHintLayout'", HintLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    llSearchView = view;
    // The debouncing listener filters out rapid repeated taps, so one quick double tap does not
    // call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baoxiu, "method 'onClick'");
    tvBaoxiuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RepairListActivity target = this.target;
    // target is nulled just below, so this check is what makes a second unbind fail loudly instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_repair = null;
    target.mBottomNavigationView = null;
    target.tv_filter_txt = null;
    target.mHintLayout = null;

    // Removing the listener lets the view drop its reference to the activity, and the view
    // reference is then released here too.
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    tvBaoxiuView.setOnClickListener(null);
    tvBaoxiuView = null;
  }
}
