/*
 * Connects BYlistActivity's list, hint layout, count and filter-text fields to the views under a
 * source view, and sends clicks on the search row to the activity's onClick. The search row has no
 * field, so the binder keeps it itself in order to remove its listener in unbind(). unbind() may
 * run once and nulls all four fields.
 */
package com.brarebex.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;

/**
 * Binds BYlistActivity's list, hint layout, count and filter text by id, and routes the search
 * row to its onClick.
 */
public class BYlistActivity_ViewBinding implements Unbinder {
  private BYlistActivity target;

  private View viewLlSearch;

  @UiThread
  public BYlistActivity_ViewBinding(BYlistActivity target) {
    // Defaults the lookup root to the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BYlistActivity_ViewBinding(final BYlistActivity target, View source) {
    this.target = target;

    View view;
    target.rc_list = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rc_list'", RecyclerView.class);
    target.mHintLayout = Utils.findRequiredViewAsType(source, R.id.hl_status_hint, "field 'mHintLayout'", HintLayout.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_filter_txt = Utils.findRequiredViewAsType(source, R.id.tv_filter_txt, "field 'tv_filter_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    viewLlSearch = view;
    // The debouncing listener lets one click through and ignores others until the main thread has
    // handled it, so a double tap opens the search screen once.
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
    BYlistActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_list = null;
    target.mHintLayout = null;
    target.tv_count = null;
    target.tv_filter_txt = null;

    viewLlSearch.setOnClickListener(null);
    viewLlSearch = null;
  }
}
