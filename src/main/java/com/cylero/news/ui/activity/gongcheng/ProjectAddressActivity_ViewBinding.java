/*
 * Stores the form's name, phone, region, address and save views on the activity. Three views get a
 * debounced listener that calls onViewClicked with the tapped view, so that one method must tell
 * the region, save and contact taps apart by id. unbind nulls the five fields and removes the
 * three listeners, and it may run only once.
 */
package com.cylero.news.ui.activity.gongcheng;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

/**
 * Binds the delivery address form and routes the region, contact and save taps to onViewClicked.
 */
public class ProjectAddressActivity_ViewBinding implements Unbinder {
  private ProjectAddressActivity target;

  /**
   * Kept only so unbind can detach the listeners; tv_getcontact has no activity field, so its
   * handle is the only reference to it.
   */
  private View tvCityView;
  private View btnUpdateView;
  private View tvGetcontactView;

  /**
   * Searches the whole window, so setContentView must already have run.
   */
  public ProjectAddressActivity_ViewBinding(ProjectAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProjectAddressActivity_ViewBinding(final ProjectAddressActivity target, View source) {
    this.target = target;

    View view;
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tv_city' and method 'onViewClicked'");
    target.tv_city = Utils.castView(view, R.id.tv_city, "field 'tv_city'", TextView.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'btn_update' and method 'onViewClicked'");
    target.btn_update = Utils.castView(view, R.id.btn_update, "field 'btn_update'", Button.class);
    btnUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for the click only; the activity never receives a field for this view.
    view = Utils.findRequiredView(source, R.id.tv_getcontact, "method 'onViewClicked'");
    tvGetcontactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectAddressActivity target = this.target;
    // A repeated unbind stops here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_name = null;
    target.et_phone = null;
    target.tv_city = null;
    target.et_address = null;
    target.btn_update = null;

    // The listeners capture the activity; removing them means the views stop referencing it.
    tvCityView.setOnClickListener(null);
    tvCityView = null;
    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;
    tvGetcontactView.setOnClickListener(null);
    tvGetcontactView = null;
  }
}
