/*
 * Fills UploadInvoiceActivity's image, title, number and layout fields from its layout. Clicks on
 * img_seletcimg, btn_no and btn_ok all go to the same onClick, which has to tell them apart by
 * view id. unbind nulls the fields and removes all three listeners, and a second call throws.
 */
package com.cylero.news.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

/**
 * Binds UploadInvoiceActivity's views and click handlers.
 */
public class UploadInvoiceActivity_ViewBinding implements Unbinder {
  private UploadInvoiceActivity target;

  /**
   * The three click views are kept so that unbind can clear their listeners. Of them, only
   * img_seletcimg is also a field of the activity.
   */
  private View btnNoView;
  private View btnOkView;
  private View imgSeletcimgView;

  public UploadInvoiceActivity_ViewBinding(UploadInvoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UploadInvoiceActivity_ViewBinding(final UploadInvoiceActivity target, View source) {
    this.target = target;

    View view;
    target.img_xiaopiao = Utils.findRequiredViewAsType(source, R.id.img_xiaopiao, "field 'img_xiaopiao'", ImageView.class);
    // img_seletcimg is both a field and a click source. The view is found once here, then cast
    // with castView, which throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.img_seletcimg, "field 'img_seletcimg' and method 'onClick'");
    target.img_seletcimg = Utils.castView(view, R.id.img_seletcimg, "field 'img_seletcimg'", ImageView.class);
    // The uncast view is stored separately, because unbind nulls the activity's field before it
    // removes the listener.
    imgSeletcimgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_number = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'et_number'", EditText.class);
    target.ll_fp = Utils.findRequiredViewAsType(source, R.id.ll_fp, "field 'll_fp'", LinearLayout.class);
    // btn_no and btn_ok are bound for clicks only. The error text names just the method.
    view = Utils.findRequiredView(source, R.id.btn_no, "method 'onClick'");
    btnNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    UploadInvoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled first. The listeners are then removed through the views kept in this
    // object, which do not depend on those fields.
    target.img_xiaopiao = null;
    target.img_seletcimg = null;
    target.tv_title = null;
    target.et_number = null;
    target.ll_fp = null;

    btnNoView.setOnClickListener(null);
    btnNoView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    imgSeletcimgView.setOnClickListener(null);
    imgSeletcimgView = null;
  }
}
