/*
 * Binds YjfkActivity's phone and memo inputs and sends clicks on btn_ok to its onClick. unbind
 * nulls both inputs, detaches the listener and throws if it is called again.
 */
package com.cylero.news.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

/**
 * Binds YjfkActivity's views and click handlers.
 */
public class YjfkActivity_ViewBinding implements Unbinder {
  private YjfkActivity target;

  /**
   * Held only for unbind, which uses it to remove the click listener.
   */
  private View btnOkView;

  public YjfkActivity_ViewBinding(YjfkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YjfkActivity_ViewBinding(final YjfkActivity target, View source) {
    this.target = target;

    View view;
    // Both inputs must be EditText views. Any other class at these ids throws here.
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_memo = Utils.findRequiredViewAsType(source, R.id.et_memo, "field 'et_memo'", EditText.class);
    // The button is bound for its click only, so the activity never gets a reference to it.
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
    YjfkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_phone = null;
    target.et_memo = null;

    // The listener is removed before the reference is dropped. Otherwise it could no longer be
    // reached.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
