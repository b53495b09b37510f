/*
 * Binds ShouhouRecordFragment's three fields from required ids under source and forwards debounced
 * clicks on ll_search to its onClick. Any missing id or wrong class throws IllegalStateException
 * during construction, and unbind undoes everything exactly once.
 */
package com.cylero.news.ui.fragment;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds ShouhouRecordFragment's record list, refresh layout and status hint, and routes the search row to
 * onClick.
 */
public class ShouhouRecordFragment_ViewBinding implements Unbinder {
  private ShouhouRecordFragment target;

  /**
   * The only reference to the search row, because the fragment has no field for it; unbind needs
   * it to drop the listener.
   */
  private View llSearchView;

  public ShouhouRecordFragment_ViewBinding(final ShouhouRecordFragment target, View source) {
    this.target = target;

    View view;
    target.rc_list = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rc_list'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.mHintLayout = Utils.findRequiredViewAsType(source, R.id.mHintLayout, "field 'mHintLayout'", HintLayout.class);
    // The description string names only the method, since this view is bound for its click alone.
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
    ShouhouRecordFragment target = this.target;
    // A repeat call sees target null and throws, because target is cleared before the fields and
    // the listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_list = null;
    target.refresh = null;
    target.mHintLayout = null;

    // Detaching the listener drops its hold on the fragment, and nulling the handle leaves this
    // binder holding no view.
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
