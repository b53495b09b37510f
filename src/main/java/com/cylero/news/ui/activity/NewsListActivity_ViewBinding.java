/*
 * Wires a NewsListActivity's views through ButterKnife. It fills rc_list, back_about and ll_null
 * from the source view and routes back_about clicks to onViewClicked. On unbind it nulls the
 * fields and detaches that click listener.
 */
package com.cylero.news.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

public class NewsListActivity_ViewBinding implements Unbinder {
  private NewsListActivity target;

  /**
   * Keeps the back_about view so that unbind can remove the click listener set on it.
   */
  private View view7f0a00b3;

  @UiThread
  public NewsListActivity_ViewBinding(NewsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsListActivity_ViewBinding(final NewsListActivity target, View source) {
    this.target = target;

    View view;
    target.rc_list = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rc_list'", RecyclerView.class);
    // Found once as a plain View, so the same instance is both cast to ImageView for the field and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.back_about, "field 'back_about' and method 'onViewClicked'");
    target.back_about = Utils.castView(view, R.id.back_about, "field 'back_about'", ImageView.class);
    view7f0a00b3 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ll_null = Utils.findRequiredViewAsType(source, R.id.ll_null, "field 'll_null'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_list = null;
    target.back_about = null;
    target.ll_null = null;

    // Removing the listener stops the view from holding the anonymous listener, which refers to
    // target.
    view7f0a00b3.setOnClickListener(null);
    view7f0a00b3 = null;
  }
}
