/*
 * Binds InstallOkListActivity's list, count, hint layout and filter text views to its fields, and
 * sends clicks on ll_search, tv_az_dengji and tv_bohui to its onClick; unbind undoes both. The
 * activity has no fields for the three clickable views, so the binding keeps them itself to detach
 * their listeners later.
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

public class InstallOkListActivity_ViewBinding implements Unbinder {
  private InstallOkListActivity target;

  private View llSearchView;

  private View tvAzDengjiView;

  private View tvBohuiView;

  /**
   * Searches the whole window's decor view, so the content view must be set first.
   */
  @UiThread
  public InstallOkListActivity_ViewBinding(InstallOkListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InstallOkListActivity_ViewBinding(final InstallOkListActivity target, View source) {
    this.target = target;

    View view;
    target.rc_install_ok_list = Utils.findRequiredViewAsType(source, R.id.rc_install_ok_list, "field 'rc_install_ok_list'", RecyclerView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.mHintLayout = Utils.findRequiredViewAsType(source, R.id.hl_status_hint, "field 'mHintLayout'", HintLayout.class);
    target.tv_filter_txt = Utils.findRequiredViewAsType(source, R.id.tv_filter_txt, "field 'tv_filter_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    llSearchView = view;
    // Debounced listeners share one enabled flag, so a second click before the flag resets on the
    // main thread is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_az_dengji, "method 'onClick'");
    tvAzDengjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bohui, "method 'onClick'");
    tvBohuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls target first, so a second call throws instead of touching view fields that are already
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    InstallOkListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_install_ok_list = null;
    target.tv_count = null;
    target.mHintLayout = null;
    target.tv_filter_txt = null;

    // The listeners are removed through the references kept here, then those references are
    // dropped.
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    tvAzDengjiView.setOnClickListener(null);
    tvAzDengjiView = null;
    tvBohuiView.setOnClickListener(null);
    tvBohuiView = null;
  }
}
