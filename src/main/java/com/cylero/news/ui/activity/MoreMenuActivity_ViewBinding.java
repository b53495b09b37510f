/*
 * Binds the RecyclerView field rc_list of a MoreMenuActivity through ButterKnife's Unbinder, and
 * clears it again on unbind.
 */
package com.cylero.news.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

public class MoreMenuActivity_ViewBinding implements Unbinder {
  private MoreMenuActivity target;

  @UiThread
  public MoreMenuActivity_ViewBinding(MoreMenuActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreMenuActivity_ViewBinding(MoreMenuActivity target, View source) {
    this.target = target;

    target.rc_list = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rc_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreMenuActivity target = this.target;
    // A second unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_list = null;
  }
}
