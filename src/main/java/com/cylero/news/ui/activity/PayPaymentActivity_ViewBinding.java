/*
 * Connects PayPaymentActivity to its layout by finding its nine views and storing them in the
 * activity's fields. Clicks on the back image and the free and pay labels are sent to
 * onViewClicked. The toggles, the month input and the time and price labels are only looked up
 * here; their listeners are added by the activity in initListener. unbind empties every field and
 * removes the three click listeners, and it throws if it is called a second time.
 */
package com.cylero.news.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

public class PayPaymentActivity_ViewBinding implements Unbinder {
  private PayPaymentActivity target;

  /**
   * These click views are kept so unbind can remove the listeners it set.
   */
  private View backClickView;
  private View freeClickView;
  private View payClickView;

  public PayPaymentActivity_ViewBinding(PayPaymentActivity target) {
    // The decor view is the lookup root, so the activity's content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public PayPaymentActivity_ViewBinding(final PayPaymentActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing, and castView throws if the view is not the
    // expected type.
    view = Utils.findRequiredView(source, R.id.payment_back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.payment_back, "field 'back'", ImageView.class);
    backClickView = view;
    // Debouncing collapses rapid repeated taps, so a quick double tap on pay sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.time = Utils.findRequiredViewAsType(source, R.id.payment_time, "field 'time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.payment_free, "field 'free' and method 'onViewClicked'");
    target.free = Utils.castView(view, R.id.payment_free, "field 'free'", TextView.class);
    freeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toggles and the input get no listener here, because the activity adds its own change
    // listeners to them.
    target.tog1 = Utils.findRequiredViewAsType(source, R.id.payment_tog1, "field 'tog1'", ToggleButton.class);
    target.tog2 = Utils.findRequiredViewAsType(source, R.id.payment_tog2, "field 'tog2'", ToggleButton.class);
    target.tog3 = Utils.findRequiredViewAsType(source, R.id.payment_tog3, "field 'tog3'", ToggleButton.class);
    target.mouthInput = Utils.findRequiredViewAsType(source, R.id.mouth_input, "field 'mouthInput'", EditText.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.payment_money_number, "field 'money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.payment_pay, "field 'pay' and method 'onViewClicked'");
    target.pay = Utils.castView(view, R.id.payment_pay, "field 'pay'", TextView.class);
    payClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayPaymentActivity target = this.target;
    // The first unbind sets target to null, so a repeated call fails here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to its views.
    target.back = null;
    target.time = null;
    target.free = null;
    target.tog1 = null;
    target.tog2 = null;
    target.tog3 = null;
    target.mouthInput = null;
    target.money = null;
    target.pay = null;

    // Clearing the listeners stops late clicks from reaching an activity that has been unbound.
    backClickView.setOnClickListener(null);
    backClickView = null;
    freeClickView.setOnClickListener(null);
    freeClickView = null;
    payClickView.setOnClickListener(null);
    payClickView = null;
  }
}
