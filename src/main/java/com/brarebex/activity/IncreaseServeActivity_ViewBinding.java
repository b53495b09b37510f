/*
 * Binds IncreaseServeActivity's list and hint layout, and routes clicks on ll_search to the
 * activity's onClick through a debouncing listener. The clicked view is kept so that unbind can
 * remove the listener. Unbind also nulls the fields and throws if it is called twice.
 */
package com.brarebex.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;

public class IncreaseServeActivity_ViewBinding implements Unbinder {
  private IncreaseServeActivity target;

  /**
   * Kept only so that unbind can detach the click listener.
   */
  private View llSearchView;

  public IncreaseServeActivity_ViewBinding(IncreaseServeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IncreaseServeActivity_ViewBinding(final IncreaseServeActivity target, View source) {
    this.target = target;

    View view;
    target.serve_list = Utils.findRequiredViewAsType(source, R.id.serve_list, "field 'serve_list'", RecyclerView.class);
    target.mHintLayout = Utils.findRequiredViewAsType(source, R.id.hl_status_hint, "field 'mHintLayout'", HintLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    llSearchView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, which keeps the search screen from
    // being opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IncreaseServeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serve_list = null;
    target.mHintLayout = null;

    // Detaching the listener releases the anonymous listener's reference to the activity.
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
