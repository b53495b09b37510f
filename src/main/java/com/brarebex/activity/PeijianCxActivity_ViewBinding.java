/*
 * Looks up four views of PeijianCxActivity under a root view and stores them in its fields, and
 * wires a debounced click on the ll_search row to target.onClick. unbind nulls those fields and
 * detaches the listener, keeping viewLlSearch only for that step. It can run only once.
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
 * Binds PeijianCxActivity's list, filter text, hint layout and count by id, and routes the search row to
 * its onClick.
 */
public class PeijianCxActivity_ViewBinding implements Unbinder {
  private PeijianCxActivity target;

  private View viewLlSearch;

  @UiThread
  public PeijianCxActivity_ViewBinding(PeijianCxActivity target) {
    // When only the activity is given, its window's decor view is the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeijianCxActivity_ViewBinding(final PeijianCxActivity target, View source) {
    this.target = target;

    View view;
    target.rc_list = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rc_list'", RecyclerView.class);
    target.tv_filter_txt = Utils.findRequiredViewAsType(source, R.id.tv_filter_txt, "field 'tv_filter_txt'", TextView.class);
    // The view with id hl_status_hint goes into the field mHintLayout; the id and the field name
    // differ.
    target.mHintLayout = Utils.findRequiredViewAsType(source, R.id.hl_status_hint, "field 'mHintLayout'", HintLayout.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    viewLlSearch = view;
    // DebouncingOnClickListener drops a tap that follows another too quickly, so a fast double tap
    // calls onClick once.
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
    PeijianCxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_list = null;
    target.tv_filter_txt = null;
    target.mHintLayout = null;
    target.tv_count = null;

    // Detached so that the row no longer calls into the activity after unbinding.
    viewLlSearch.setOnClickListener(null);
    viewLlSearch = null;
  }
}
