/*
 * Looks up VerificaCodeActivity's views under a root view and stores them in its fields, sending
 * clicks on the countdown and the OK button to the activity's onClick. The one-argument
 * constructor uses the window's decor view as the root. unbind nulls those fields and removes both
 * click listeners, and a second call throws.
 */
package com.brarebex.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarebex.widget.CountdownView;
import com.example.iDengBao.PlaceOrder.R;
import com.github.gongw.VerifyCodeView;

public class VerificaCodeActivity_ViewBinding implements Unbinder {
  private VerificaCodeActivity target;

  /**
   * Kept here because unbind nulls target.cv_countdown before removing this view's click listener.
   */
  private View cvCountdownView;

  private View btnOkView;

  public VerificaCodeActivity_ViewBinding(VerificaCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerificaCodeActivity_ViewBinding(final VerificaCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the text names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.cv_countdown, "field 'cv_countdown' and method 'onClick'");
    target.cv_countdown = Utils.castView(view, R.id.cv_countdown, "field 'cv_countdown'", CountdownView.class);
    cvCountdownView = view;
    // The debouncing listener drops clicks that arrive too close together, so a fast double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", VerifyCodeView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'onClick'");
    target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_dxyz_label = Utils.findRequiredViewAsType(source, R.id.tv_dxyz_label, "field 'tv_dxyz_label'", TextView.class);
  }

  @Override
  public void unbind() {
    VerificaCodeActivity target = this.target;
    // unbind works only once; the null check makes a repeat call fail rather than clear twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cv_countdown = null;
    target.et_phone = null;
    target.btn_ok = null;
    target.tv_dxyz_label = null;

    cvCountdownView.setOnClickListener(null);
    cvCountdownView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
