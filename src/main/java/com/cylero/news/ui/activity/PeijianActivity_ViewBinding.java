/*
 * Connects PeijianActivity's view fields and its click handler to the layout. The constructor
 * looks up each view by id and assigns it to the activity's field. It also wires ll_search and
 * rl_shop to target.onClick through DebouncingOnClickListener, and unbind undoes both steps. The
 * one-argument constructor searches the window's decor view, so the layout must already be set.
 */
package com.cylero.news.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PeijianActivity_ViewBinding implements Unbinder {
  private PeijianActivity target;

  private View view2131363112;

  private View view2131363731;

  @UiThread
  public PeijianActivity_ViewBinding(PeijianActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeijianActivity_ViewBinding(final PeijianActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the error message
    // names the field.
    target.rc_list = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rc_list'", RecyclerView.class);
    target.mHintLayout = Utils.findRequiredViewAsType(source, R.id.mHintLayout, "field 'mHintLayout'", HintLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.alreadyNumber = Utils.findRequiredViewAsType(source, R.id.already_number, "field 'alreadyNumber'", TextView.class);
    target.alreadyRela = Utils.findRequiredViewAsType(source, R.id.already_rela, "field 'alreadyRela'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    view2131363112 = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shop, "method 'onClick'");
    view2131363731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PeijianActivity target = this.target;
    // A second unbind throws, since target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_list = null;
    target.mHintLayout = null;
    target.refresh = null;
    target.tv_name = null;
    target.alreadyNumber = null;
    target.alreadyRela = null;

    // The listeners are removed so the views no longer reference the activity.
    view2131363112.setOnClickListener(null);
    view2131363112 = null;
    view2131363731.setOnClickListener(null);
    view2131363731 = null;
  }
}
