/*
 * Connects AddYzInfoActivity's three fields to their views and its confirm button to
 * onViewClicked, and undoes both in unbind. The one-argument constructor looks the views up in the
 * activity's window decor view. unbind may run only once, after which the target and the button
 * are released.
 */
package com.cylero.news.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

/**
 * Binds AddYzInfoActivity's three input fields and routes the btn_ok click to onViewClicked.
 */
public class AddYzInfoActivity_ViewBinding implements Unbinder {
  private AddYzInfoActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on it.
   */
  private View btnOkView;

  public AddYzInfoActivity_ViewBinding(AddYzInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddYzInfoActivity_ViewBinding(final AddYzInfoActivity target, View source) {
    this.target = target;

    View view;
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    btnOkView = view;
    // A debouncing listener, so repeat taps that come before the first is handled do not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddYzInfoActivity target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_name = null;
    target.et_phone = null;
    target.et_address = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
