/*
 * Finds img_code and tv_shop_name in AddStaffActivity's layout and forwards clicks on stb_addstaff
 * to onClick. unbind clears both fields and the listener, and it throws if called twice.
 */
package com.cylero.news.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

public class AddStaffActivity_ViewBinding implements Unbinder {
  private AddStaffActivity target;

  private View stbAddstaffView;

  /**
   * The activity window's decor view serves as the root for the id lookups.
   */
  public AddStaffActivity_ViewBinding(AddStaffActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddStaffActivity_ViewBinding(final AddStaffActivity target, View source) {
    this.target = target;

    View view;
    target.img_code = Utils.findRequiredViewAsType(source, R.id.img_code, "field 'img_code'", ImageView.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    // stb_addstaff has no field, so the view reference is kept only so that unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.stb_addstaff, "method 'onClick'");
    stbAddstaffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddStaffActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_code = null;
    target.tv_shop_name = null;

    stbAddstaffView.setOnClickListener(null);
    stbAddstaffView = null;
  }
}
