/*
 * Binds LoginVerificationCodeActivity's code box, countdown and phone and name labels. Clicks on
 * both the login button and the countdown go to the activity's onClick, which must tell them apart
 * by the view's id. Each click view is also kept here, so unbind can detach its listener.
 */
package com.cylero.news.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarebex.widget.CountdownView;
import com.example.iDengBao.PlaceOrder.R;

/**
 * Binds LoginVerificationCodeActivity's views; the login button and the countdown both call onClick.
 */
public class LoginVerificationCodeActivity_ViewBinding implements Unbinder {
  private LoginVerificationCodeActivity target;

  private View btnLoginView;
  private View cvCountdownView;

  public LoginVerificationCodeActivity_ViewBinding(LoginVerificationCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginVerificationCodeActivity_ViewBinding(final LoginVerificationCodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    btnLoginView = view;
    // Debounced listener: quick repeated taps reach onClick once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    // One lookup serves both the field and the listener; castView throws if cv_countdown is not a
    // CountdownView.
    view = Utils.findRequiredView(source, R.id.cv_countdown, "field 'cv_countdown' and method 'onClick'");
    target.cv_countdown = Utils.castView(view, R.id.cv_countdown, "field 'cv_countdown'", CountdownView.class);
    cvCountdownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginVerificationCodeActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_code = null;
    target.cv_countdown = null;
    target.tv_phone = null;
    target.tv_name = null;

    // The listeners are cleared after the fields, so the views no longer hold the activity through
    // the anonymous listeners.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    cvCountdownView.setOnClickListener(null);
    cvCountdownView = null;
  }
}
