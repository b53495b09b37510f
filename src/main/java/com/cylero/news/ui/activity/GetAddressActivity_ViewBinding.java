/*
 * Butter Knife binder for GetAddressActivity. The constructor fills the form fields by id and
 * wires debounced clicks on the region row and the OK button to the activity's single onClick. The
 * region row is both a field and a click source, so it is found once, cast for the field, and
 * given the listener. unbind undoes all of this and may run only once, and any missing id makes
 * the constructor throw.
 */
package com.cylero.news.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

/**
 * Binds GetAddressActivity's form fields and routes the rl_select_region and btn_ok clicks to
 * onClick.
 */
public class GetAddressActivity_ViewBinding implements Unbinder {
  private GetAddressActivity target;

  private View rlSelectRegionView;

  private View btnOkView;

  public GetAddressActivity_ViewBinding(GetAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GetAddressActivity_ViewBinding(final GetAddressActivity target, View source) {
    this.target = target;

    View view;
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.tv_region = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tv_region'", TextView.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    // The view is found once for both uses, so the error text names both the field and the method.
    view = Utils.findRequiredView(source, R.id.rl_select_region, "field 'rl_select_region' and method 'onClick'");
    // castView checks that the view already found is a RelativeLayout before storing it, rather
    // than looking it up a second time.
    target.rl_select_region = Utils.castView(view, R.id.rl_select_region, "field 'rl_select_region'", RelativeLayout.class);
    rlSelectRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_ok reaches the same onClick as the region row, so onClick must branch on the view's id.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClick'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GetAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_name = null;
    target.et_phone = null;
    target.tv_region = null;
    target.et_address = null;
    // The region row is nulled here as a field; its listener is removed separately below through
    // the binder's own reference.
    target.rl_select_region = null;

    // Both listeners are removed before their references are dropped, so the views stop holding
    // the anonymous listeners that capture the activity.
    rlSelectRegionView.setOnClickListener(null);
    rlSelectRegionView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
