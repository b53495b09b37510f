/*
 * Connects ShangpingManagerPictureEditActivity to three views of its layout and sends btn_add
 * clicks to its onClick(View). The button is also remembered in btnAddView, so unbind can remove
 * the listener after nulling the activity's fields.
 */
package com.cylero.news.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylero.news.ui.widget.DisallowInterceptRecyclerView;
import com.example.iDengBao.PlaceOrder.R;

/**
 * Binds ShangpingManagerPictureEditActivity's image list, its scroll view and the add button,
 * whose click goes to onClick.
 */
public class ShangpingManagerPictureEditActivity_ViewBinding implements Unbinder {
  private ShangpingManagerPictureEditActivity target;

  private View btnAddView;

  public ShangpingManagerPictureEditActivity_ViewBinding(ShangpingManagerPictureEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShangpingManagerPictureEditActivity_ViewBinding(final ShangpingManagerPictureEditActivity target, View source) {
    this.target = target;

    View view;
    // rc_img is looked up as a DisallowInterceptRecyclerView, so a plain RecyclerView under this
    // id makes binding throw.
    target.rc_img = Utils.findRequiredViewAsType(source, R.id.rc_img, "field 'rc_img'", DisallowInterceptRecyclerView.class);
    target.ns_view = Utils.findRequiredViewAsType(source, R.id.ns_view, "field 'ns_view'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'onClick'");
    target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", Button.class);
    btnAddView = view;
    // The debounced listener ignores a tap that arrives before the previous handled tap has been
    // re-enabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShangpingManagerPictureEditActivity target = this.target;
    // Unbinding twice throws, rather than acting on views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_img = null;
    target.ns_view = null;
    target.btn_add = null;

    // Detaching the listener drops the button's reference to the listener and, through it, to the
    // activity.
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
