/*
 * Binds PeijianJxActivity's list, hint and refresh views and sends clicks on the search row to
 * onClick through a debounced listener. The search row is held in llSearchView so unbind can
 * remove that listener; unbind also nulls the three fields and throws if called twice.
 */
package com.cylero.news.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds PeijianJxActivity's list, hint layout and refresh layout; the search row calls onClick.
 */
public class PeijianJxActivity_ViewBinding implements Unbinder {
  private PeijianJxActivity target;

  private View llSearchView;

  public PeijianJxActivity_ViewBinding(PeijianJxActivity target) {
    // Uses the window's decor view, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  public PeijianJxActivity_ViewBinding(final PeijianJxActivity target, View source) {
    this.target = target;

    View view;
    target.rc_list = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rc_list'", RecyclerView.class);
    target.mHintLayout = Utils.findRequiredViewAsType(source, R.id.mHintLayout, "field 'mHintLayout'", HintLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PeijianJxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared; the check above turns a repeat call into an
    // exception.
    this.target = null;

    target.rc_list = null;
    target.mHintLayout = null;
    target.refresh = null;

    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
