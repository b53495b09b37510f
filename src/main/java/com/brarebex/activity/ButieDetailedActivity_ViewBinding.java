/*
 * Connects ButieDetailedActivity's list, hint-layout and count fields to the views under a source
 * view and clears them in unbind(). No listeners are set, so the binder keeps only the target.
 */
package com.brarebex.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;

/**
 * Binds ButieDetailedActivity's list, hint layout and count by id.
 */
public class ButieDetailedActivity_ViewBinding implements Unbinder {
  private ButieDetailedActivity target;

  @UiThread
  public ButieDetailedActivity_ViewBinding(ButieDetailedActivity target) {
    // Looks the views up under the activity's decor view when no source is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ButieDetailedActivity_ViewBinding(ButieDetailedActivity target, View source) {
    this.target = target;

    target.rc_list = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rc_list'", RecyclerView.class);
    target.mHintLayout = Utils.findRequiredViewAsType(source, R.id.hl_status_hint, "field 'mHintLayout'", HintLayout.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ButieDetailedActivity target = this.target;
    // Nulling target first makes any second unbind throw rather than clear the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_list = null;
    target.mHintLayout = null;
    target.tv_count = null;
  }
}
