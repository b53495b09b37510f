/*
 * Wires views of a BaodanListActivity layout into that activity's fields and routes clicks on two
 * views to its onClick method, then undoes both on unbind. Construction looks each view up by id
 * under a source view and fails if a required one is absent or of the wrong type. unbind must run
 * at most once, after which the fields and both click listeners are cleared.
 */
package com.cylero.news.ui.activity.baodan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BaodanListActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which clears it and uses the resulting null to detect a repeated call.
   */
  private BaodanListActivity target;

  /**
   * Kept so unbind can detach the click listener set on the ll_menu view.
   */
  private View llMenuView;
  private View tvAddView;

  @UiThread
  public BaodanListActivity_ViewBinding(BaodanListActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaodanListActivity_ViewBinding(final BaodanListActivity target, View source) {
    this.target = target;

    target.rc_order = Utils.findRequiredViewAsType(source, R.id.rc_order, "field 'rc_order'", RecyclerView.class);
    target.tv_heji = Utils.findRequiredViewAsType(source, R.id.tv_heji, "field 'tv_heji'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.img_xiala = Utils.findRequiredViewAsType(source, R.id.img_xiala, "field 'img_xiala'", ImageView.class);
    target.mHintLayout = Utils.findRequiredViewAsType(source, R.id.hl_status_hint, "field 'mHintLayout'", HintLayout.class);
    target.tab_bar = Utils.findRequiredViewAsType(source, R.id.tab_bar, "field 'tab_bar'", TabLayout.class);
    View view;
    // Both ll_menu and tv_add feed the same target onClick, so that method has to tell them apart
    // by the view it receives.
    view = Utils.findRequiredView(source, R.id.ll_menu, "method 'onClick'");
    llMenuView = view;
    // The debouncing listener drops extra clicks that arrive in quick succession before forwarding
    // to the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaodanListActivity target = this.target;
    // A second unbind finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_order = null;
    target.tv_heji = null;
    target.refresh = null;
    target.img_xiala = null;
    target.mHintLayout = null;
    target.tab_bar = null;

    // Detaching the listeners drops their captured reference to the target activity.
    llMenuView.setOnClickListener(null);
    llMenuView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
