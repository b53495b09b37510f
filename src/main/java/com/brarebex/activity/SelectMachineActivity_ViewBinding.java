/*
 * Fills SelectMachineActivity's two recycler lists from a root view and sends taps on ll_search to
 * the activity's onClick. The constructor keeps the clicked view so that unbind can remove its
 * listener after clearing the lists. unbind throws if it is called again.
 */
package com.brarebex.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

public class SelectMachineActivity_ViewBinding implements Unbinder {
  private SelectMachineActivity target;

  private View llSearchView;

  public SelectMachineActivity_ViewBinding(SelectMachineActivity target) {
    // The search root is the window's decor view, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public SelectMachineActivity_ViewBinding(final SelectMachineActivity target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing or is not a RecyclerView, so a broken layout fails
    // when binding happens.
    target.rc_type = Utils.findRequiredViewAsType(source, R.id.rc_type, "field 'rc_type'", RecyclerView.class);
    target.rc_list = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rc_list'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    llSearchView = view;
    // The debouncing listener filters out rapid repeat taps, so one quick double tap opens the
    // search screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectMachineActivity target = this.target;
    // target is cleared right after this check, which is why a second unbind reaches the
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_type = null;
    target.rc_list = null;

    // Removing the listener first means a later tap on the retained view can no longer reach the
    // activity.
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
