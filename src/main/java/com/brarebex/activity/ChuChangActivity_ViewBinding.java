/*
 * Connects a ChuChangActivity to its layout: it looks up six views by id and stores them in the
 * activity's fields. It also sends clicks on the ll_search row to the activity's onClick method.
 * That row is kept in a field of this class so that unbind can remove its listener. unbind also
 * clears the six view fields, and it may run only once, after a constructor has completed.
 */
package com.brarebex.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChuChangActivity_ViewBinding implements Unbinder {
  private ChuChangActivity target;

  private View viewLlSearch;

  @UiThread
  public ChuChangActivity_ViewBinding(ChuChangActivity target) {
    // With this constructor, ids are looked up in the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChuChangActivity_ViewBinding(final ChuChangActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup stops binding with an exception if the id is not in the layout or the
    // view has another type.
    target.rc_list = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rc_list'", RecyclerView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.mHintLayout = Utils.findRequiredViewAsType(source, R.id.hl_status_hint, "field 'mHintLayout'", HintLayout.class);
    target.mBottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bv_home_navigation, "field 'mBottomNavigationView'", BottomNavigationView.class);
    target.rl_refresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'rl_refresh'", SmartRefreshLayout.class);
    target.tv_filter_txt = Utils.findRequiredViewAsType(source, R.id.tv_filter_txt, "field 'tv_filter_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    viewLlSearch = view;
    // The debouncing listener drops rapid repeated taps before they reach onClick.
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
    ChuChangActivity target = this.target;
    // A second call fails here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_list = null;
    target.tv_count = null;
    target.mHintLayout = null;
    target.mBottomNavigationView = null;
    target.rl_refresh = null;
    target.tv_filter_txt = null;

    // Removing the listener breaks the link from the view back to the activity through the inner
    // listener.
    viewLlSearch.setOnClickListener(null);
    viewLlSearch = null;
  }
}
