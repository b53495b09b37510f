/*
 * Binds FhqrActivity's list, status hint, checkbox and confirm button, and routes clicks from
 * btn_ok, ll_selectall and ll_search to the activity's single onClick, which switches on the view
 * id. The clickable views are kept so unbind can detach their DebouncingOnClickListeners.
 */
package com.cylero.news.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;

public class FhqrActivity_ViewBinding implements Unbinder {
  private FhqrActivity target;

  private View view2131362048;

  private View view2131363123;

  private View view2131363112;

  public FhqrActivity_ViewBinding(FhqrActivity target) {
    // Searches the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public FhqrActivity_ViewBinding(final FhqrActivity target, View source) {
    this.target = target;

    View view;
    target.rc_list = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rc_list'", RecyclerView.class);
    target.hl_status_hint = Utils.findRequiredViewAsType(source, R.id.hl_status_hint, "field 'hl_status_hint'", HintLayout.class);
    // The checkbox is looked up with com.hjq.base.R's id, matching the activity's annotation; a
    // missing id throws at bind time.
    target.checkbox = Utils.findRequiredViewAsType(source, com.hjq.base.R.id.checkbox, "field 'checkbox'", AppCompatCheckBox.class);
    // btn_ok is both a field and a click source, so one lookup serves both and the view is stored
    // for unbind.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'onClick'");
    target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", Button.class);
    view2131362048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_selectall, "method 'onClick'");
    view2131363123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    view2131363112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FhqrActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_list = null;
    target.hl_status_hint = null;
    target.checkbox = null;
    target.btn_ok = null;

    // Each listener captures the activity, so it is removed before its view reference is dropped.
    view2131362048.setOnClickListener(null);
    view2131362048 = null;
    view2131363123.setOnClickListener(null);
    view2131363123 = null;
    view2131363112.setOnClickListener(null);
    view2131363112 = null;
  }
}
