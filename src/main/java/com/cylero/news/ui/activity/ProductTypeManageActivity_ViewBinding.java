/*
 * ButterKnife binding for ProductTypeManageActivity. The constructor looks up the category
 * RecyclerView and the add-category button in the given root view and routes the button's clicks
 * to the activity's onClick; unbind undoes both.
 */
package com.cylero.news.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

/**
 * Binds ProductTypeManageActivity's category list and sends the "add category" click to onClick.
 */
public class ProductTypeManageActivity_ViewBinding implements Unbinder {
  private ProductTypeManageActivity target;

  private View tvAddTypeView;

  public ProductTypeManageActivity_ViewBinding(ProductTypeManageActivity target) {
    // Uses the window's decor view as the root, so it must run after the activity's content view
    // is set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ProductTypeManageActivity_ViewBinding(final ProductTypeManageActivity target, View source) {
    this.target = target;

    View view;
    target.rc_typelist = Utils.findRequiredViewAsType(source, R.id.rc_typelist, "field 'rc_typelist'", RecyclerView.class);
    // The description string names the bound method in the exception ButterKnife raises when the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.tv_add_type, "method 'onClick'");
    tvAddTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductTypeManageActivity target = this.target;
    // A second unbind is rejected with an exception rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_typelist = null;

    tvAddTypeView.setOnClickListener(null);
    tvAddTypeView = null;
  }
}
