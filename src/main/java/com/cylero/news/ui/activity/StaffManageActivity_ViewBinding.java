/*
 * Binds StaffManageActivity's staff list field and sends clicks on ll_addstaff to its onClick.
 * unbind undoes both and may run only once. A missing id throws during construction.
 */
package com.cylero.news.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

/**
 * Binds StaffManageActivity's views and click handlers.
 */
public class StaffManageActivity_ViewBinding implements Unbinder {
  private StaffManageActivity target;

  /**
   * Held only so that unbind can detach the click listener. The activity keeps no field for this
   * layout.
   */
  private View llAddstaffView;

  public StaffManageActivity_ViewBinding(StaffManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StaffManageActivity_ViewBinding(final StaffManageActivity target, View source) {
    this.target = target;

    View view;
    target.rc_staffmanage = Utils.findRequiredViewAsType(source, R.id.rc_staffmanage, "field 'rc_staffmanage'", RecyclerView.class);
    // Only the click is bound here. onClick in the activity receives this view and must tell it
    // apart by id if it handles others.
    view = Utils.findRequiredView(source, R.id.ll_addstaff, "method 'onClick'");
    llAddstaffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StaffManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_staffmanage = null;

    // Clears the listener first, then drops the stored view.
    llAddstaffView.setOnClickListener(null);
    llAddstaffView = null;
  }
}
