/*
 * Connects ZbarActivity's views and click handling. The constructor looks up the scanner view and
 * SN field by id and attaches debounced listeners to the two code-type buttons, which forward to
 * target.onClick. unbind nulls those fields and detaches the listeners, and calling it a second
 * time throws IllegalStateException.
 */
package com.brarebex.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.example.iDengBao.PlaceOrder.R;

/**
 * Binding class for {@link ZbarActivity}.
 */
public class ZbarActivity_ViewBinding implements Unbinder {
  private ZbarActivity target;

  private View btnLinecodeView;
  private View btnQrcodeView;

  public ZbarActivity_ViewBinding(ZbarActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ZbarActivity_ViewBinding(final ZbarActivity target, View source) {
    this.target = target;

    target.mZBarView = Utils.findRequiredViewAsType(source, R.id.zbarview, "field 'mZBarView'", ZBarView.class);
    target.et_product_sn = Utils.findRequiredViewAsType(source, R.id.et_product_sn, "field 'et_product_sn'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_linecode, "method 'onClick'");
    // The button views are kept only so unbind can remove their listeners.
    btnLinecodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qrcode, "method 'onClick'");
    btnQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZbarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target marks the binding as released, which triggers the exception on any later
    // unbind.
    this.target = null;

    target.mZBarView = null;
    target.et_product_sn = null;

    btnLinecodeView.setOnClickListener(null);
    btnLinecodeView = null;
    btnQrcodeView.setOnClickListener(null);
    btnQrcodeView = null;
  }
}
