/*
 * Attaches HuikuanPhFragment's list and time label, and sends taps on the label to onViewClicked.
 * The label's view is also kept here, so unbind can remove the listener and clear the fields. It
 * can be unbound only once.
 */
package com.cylero.news.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

/**
 * Binds HuikuanPhFragment's views and click handlers.
 */
public class HuikuanPhFragment_ViewBinding implements Unbinder {
  private HuikuanPhFragment target;

  /**
   * Kept only so unbind can take the click listener off again.
   */
  private View tvTimeView;

  public HuikuanPhFragment_ViewBinding(final HuikuanPhFragment target, View source) {
    this.target = target;

    View view;
    target.rc_list = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rc_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time' and method 'onViewClicked'");
    target.tv_time = Utils.castView(view, R.id.tv_time, "field 'tv_time'", TextView.class);
    tvTimeView = view;
    // ButterKnife's debouncing listener ignores further clicks until the first one has been
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HuikuanPhFragment target = this.target;
    // Repeating unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_list = null;
    target.tv_time = null;

    // Removing the listener stops the view from holding this fragment through the anonymous
    // listener.
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
  }
}
