/*
 * Attaches ShouhouTypeActivity's name, type, icon and list fields to their views, and sends clicks
 * on btn_lxkf to the activity's onViewClicked. unbind clears the fields, removes the listener and
 * drops the button. It throws if called a second time.
 */
package com.cylero.news.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

/**
 * Binds ShouhouTypeActivity's product views and type list, and routes the contact-service button to
 * onViewClicked.
 */
public class ShouhouTypeActivity_ViewBinding implements Unbinder {
  private ShouhouTypeActivity target;

  /**
   * Kept only so that unbind can remove the click listener. The activity has no field for this
   * button.
   */
  private View btnLxkfView;

  public ShouhouTypeActivity_ViewBinding(ShouhouTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShouhouTypeActivity_ViewBinding(final ShouhouTypeActivity target, View source) {
    this.target = target;

    View view;
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
    target.rc_list = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rc_list'", RecyclerView.class);
    // Only the click is needed, so the view is found without a cast. A missing id throws, and the
    // quoted method name appears in the error.
    view = Utils.findRequiredView(source, R.id.btn_lxkf, "method 'onViewClicked'");
    btnLxkfView = view;
    // The debouncing listener passes on one click and ignores repeats that come in quick
    // succession, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShouhouTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_type = null;
    target.img_icon = null;
    target.rc_list = null;

    // Removing the listener means the view no longer refers to the anonymous listener, which holds
    // the activity.
    btnLxkfView.setOnClickListener(null);
    btnLxkfView = null;
  }
}
