/*
 * Looks up the activity's search box, refresh layout and list inside the given root view and
 * stores them on the activity's fields; unbind later drops those references. The one-argument
 * constructor uses the window's decor view as the root, so it must run after the content view is
 * set.
 */
package com.brarebex.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds ShenqingDanQueryListActivity's search box, refresh layout and list by id.
 */
public class ShenqingDanQueryListActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private ShenqingDanQueryListActivity target;

  @UiThread
  public ShenqingDanQueryListActivity_ViewBinding(ShenqingDanQueryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShenqingDanQueryListActivity_ViewBinding(ShenqingDanQueryListActivity target, View source) {
    this.target = target;

    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShenqingDanQueryListActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search = null;
    target.smartRefreshLayout = null;
    target.rv_list = null;
  }
}
