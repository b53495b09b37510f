/*
 * Butter Knife binder for FhsqPostedActivity. The constructor finds eight views by id under the
 * root and writes them into the activity's fields. It also gives btn_ok and img_seletcimg
 * debounced click listeners that both call the same onClick, so that method must tell the two
 * apart by the view's id. unbind nulls the fields, removes both listeners, and may run only once.
 * Any id missing from the layout makes the constructor throw with the quoted field or method name.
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

/**
 * Binds FhsqPostedActivity's receiver, product, number and receipt views, and routes the submit
 * button and the picture tile to its onClick.
 */
public class FhsqPostedActivity_ViewBinding implements Unbinder {
  private FhsqPostedActivity target;

  /**
   * Neither clickable view has a field in the activity, so the binder keeps these references in
   * order to remove the listeners in unbind.
   */
  private View btnOkView;

  private View imgSeletcimgView;

  public FhsqPostedActivity_ViewBinding(FhsqPostedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FhsqPostedActivity_ViewBinding(final FhsqPostedActivity target, View source) {
    this.target = target;

    View view;
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.img_product = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'img_product'", ImageView.class);
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.et_number = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'et_number'", EditText.class);
    target.img_xiaopiao = Utils.findRequiredViewAsType(source, R.id.img_xiaopiao, "field 'img_xiaopiao'", ImageView.class);
    // The local view variable is reused for each clickable view; each one is stored in its own
    // field before the variable is overwritten.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClick'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the same onClick target as btn_ok, so the clicked view passed in is the only way to
    // distinguish the two.
    view = Utils.findRequiredView(source, R.id.img_seletcimg, "method 'onClick'");
    imgSeletcimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FhsqPostedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_phone = null;
    target.tv_address = null;
    target.tv_amount = null;
    target.img_product = null;
    target.tv_product_name = null;
    target.et_number = null;
    target.img_xiaopiao = null;

    // Removing the listeners breaks the link from these views to the anonymous listeners that
    // capture the activity.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    imgSeletcimgView.setOnClickListener(null);
    imgSeletcimgView = null;
  }
}
