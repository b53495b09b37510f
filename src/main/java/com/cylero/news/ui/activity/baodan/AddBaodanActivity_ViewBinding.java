/*
 * Wires AddBaodanActivity to its layout: it finds ten views by id and stores them in the
 * activity's fields, and attaches click listeners to three views that all forward to the
 * activity's single onClick, which tells them apart by id. The three clicked views are kept in
 * fields so unbind can remove their listeners as well as clearing every bound field.
 */
package com.cylero.news.ui.activity.baodan;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

public class AddBaodanActivity_ViewBinding implements Unbinder {
  private AddBaodanActivity target;

  /**
   * Held only so unbind can detach the click listener; the same holds for the two fields below.
   */
  private View etXiaoquView;

  private View tvSelectLyView;

  private View llCustomerHxView;

  public AddBaodanActivity_ViewBinding(AddBaodanActivity target) {
    // The decor view is the search root, so every id below must appear in the window's layout or
    // construction fails.
    this(target, target.getWindow().getDecorView());
  }

  public AddBaodanActivity_ViewBinding(final AddBaodanActivity target, View source) {
    this.target = target;

    View view;
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_select_hx = Utils.findRequiredViewAsType(source, R.id.et_select_hx, "field 'et_select_hx'", TextView.class);
    target.et_size = Utils.findRequiredViewAsType(source, R.id.et_size, "field 'et_size'", EditText.class);
    target.et_model = Utils.findRequiredViewAsType(source, R.id.et_model, "field 'et_model'", EditText.class);
    // Lookup and type check are done separately here because the raw view is also needed to attach
    // the listener.
    view = Utils.findRequiredView(source, R.id.et_xiaoqu, "field 'et_xiaoqu' and method 'onClick'");
    target.et_xiaoqu = Utils.castView(view, R.id.et_xiaoqu, "field 'et_xiaoqu'", EditText.class);
    etXiaoquView = view;
    // The debouncing listener ignores further clicks until the current one has been handled on the
    // main thread, so a quick double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_ly, "field 'tv_select_ly' and method 'onClick'");
    target.tv_select_ly = Utils.castView(view, R.id.tv_select_ly, "field 'tv_select_ly'", TextView.class);
    tvSelectLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_menpai1 = Utils.findRequiredViewAsType(source, R.id.et_menpai1, "field 'et_menpai1'", EditText.class);
    target.et_menpai2 = Utils.findRequiredViewAsType(source, R.id.et_menpai2, "field 'et_menpai2'", EditText.class);
    target.et_menpai3 = Utils.findRequiredViewAsType(source, R.id.et_menpai3, "field 'et_menpai3'", EditText.class);
    // This view has no matching field in the activity; it is looked up only to receive the
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_customer_hx, "method 'onClick'");
    llCustomerHxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddBaodanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_phone = null;
    target.et_name = null;
    target.et_select_hx = null;
    target.et_size = null;
    target.et_model = null;
    target.et_xiaoqu = null;
    target.tv_select_ly = null;
    target.et_menpai1 = null;
    target.et_menpai2 = null;
    target.et_menpai3 = null;

    // Listeners are removed so these views no longer hold a reference to the activity after
    // unbind.
    etXiaoquView.setOnClickListener(null);
    etXiaoquView = null;
    tvSelectLyView.setOnClickListener(null);
    tvSelectLyView = null;
    llCustomerHxView.setOnClickListener(null);
    llCustomerHxView = null;
  }
}
