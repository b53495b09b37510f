/*
 * Butter Knife binder for FavorableActivity. The constructor finds five views by id under the root
 * and writes them into the activity's fields. It also puts a debounced click listener on rl_shop
 * that forwards the clicked view to onViewClicked. unbind reverses both steps and may run only
 * once. Any id missing from the layout makes the constructor throw.
 */
package com.cylero.news.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;

/**
 * Binds FavorableActivity's list, status hint, header views and cart badge, and routes the rl_shop
 * click to onViewClicked.
 */
public class FavorableActivity_ViewBinding implements Unbinder {
  private FavorableActivity target;

  /**
   * rl_shop has no field in the activity, so the binder keeps its own reference; unbind needs it
   * to remove the listener.
   */
  private View rlShopView;

  public FavorableActivity_ViewBinding(FavorableActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FavorableActivity_ViewBinding(final FavorableActivity target, View source) {
    this.target = target;

    View view;
    target.rc_list = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rc_list'", RecyclerView.class);
    target.hl_status_hint = Utils.findRequiredViewAsType(source, R.id.hl_status_hint, "field 'hl_status_hint'", HintLayout.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    // findRequiredView is used without a type cast, because only a click is bound here; the quoted
    // text names the binding in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.rl_shop, "method 'onViewClicked'");
    rlShopView = view;
    // Butter Knife's debouncing listener ignores clicks that arrive before the previous one has
    // been handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FavorableActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_list = null;
    target.hl_status_hint = null;
    target.tv_end_time = null;
    target.img_icon = null;
    target.tv_count = null;

    // The listener is removed before the reference is dropped, so the view no longer holds the
    // anonymous listener, which captures the activity.
    rlShopView.setOnClickListener(null);
    rlShopView = null;
  }
}
