/*
 * Lookups run once in the constructor, and any missing id throws at once with the quoted
 * description. unbind may run only once; it nulls the three fields and removes the OK listener.
 */
package com.cylero.news.ui.activity.gongcheng;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

/**
 * Binds the builder form's three fields and routes the OK button to onClick.
 */
public class AddSGFActivity_ViewBinding implements Unbinder {
  private AddSGFActivity target;

  /**
   * btn_ok has no field on the activity, so this handle is the only way unbind can reach it to
   * detach its listener.
   */
  private View btnOkView;

  /**
   * Searches the whole window, so the content view must already be set.
   */
  public AddSGFActivity_ViewBinding(AddSGFActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddSGFActivity_ViewBinding(final AddSGFActivity target, View source) {
    this.target = target;

    View view;
    target.et_sgf_name = Utils.findRequiredViewAsType(source, R.id.et_sgf_name, "field 'et_sgf_name'", EditText.class);
    target.et_user_name = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'et_user_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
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
    AddSGFActivity target = this.target;
    // A second unbind throws here, before anything else is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_sgf_name = null;
    target.et_user_name = null;
    target.et_phone = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
