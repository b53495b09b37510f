/*
 * Binds the form fields of AddProductNewActivity by id and routes clicks on both tv_class and
 * tv_add_ok to its onClick, which switches on the clicked view's id. unbind nulls each field and
 * detaches both listeners. A second call to unbind throws, because target has already been
 * cleared.
 */
package com.cylero.news.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

public class AddProductNewActivity_ViewBinding implements Unbinder {
  private AddProductNewActivity target;

  /**
   * These two view references exist only so that unbind can detach their listeners.
   */
  private View tvClassView;

  private View tvAddOkView;

  public AddProductNewActivity_ViewBinding(AddProductNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddProductNewActivity_ViewBinding(final AddProductNewActivity target, View source) {
    this.target = target;

    View view;
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_type = Utils.findRequiredViewAsType(source, R.id.et_type, "field 'et_type'", EditText.class);
    target.et_size = Utils.findRequiredViewAsType(source, R.id.et_size, "field 'et_size'", EditText.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditText.class);
    // tv_class is both a bound field and a click source, so it is found once, then cast and
    // stored.
    view = Utils.findRequiredView(source, R.id.tv_class, "field 'tv_class' and method 'onClick'");
    target.tv_class = Utils.castView(view, R.id.tv_class, "field 'tv_class'", TextView.class);
    tvClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_product_untl = Utils.findRequiredViewAsType(source, R.id.et_product_untl, "field 'et_product_untl'", EditText.class);
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
    // tv_add_ok has no field, only a click handler, so its view is kept solely in tvAddOkView.
    view = Utils.findRequiredView(source, R.id.tv_add_ok, "method 'onClick'");
    tvAddOkView = view;
    // The debouncing listener ignores a second tap that arrives before the first is processed,
    // which stops the add request from being sent twice from one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddProductNewActivity target = this.target;
    // The target is cleared before the fields, so a repeated unbind is caught by this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_name = null;
    target.et_type = null;
    target.et_size = null;
    target.et_price = null;
    target.tv_class = null;
    target.et_product_untl = null;
    target.img_icon = null;

    tvClassView.setOnClickListener(null);
    tvClassView = null;
    tvAddOkView.setOnClickListener(null);
    tvAddOkView = null;
  }
}
