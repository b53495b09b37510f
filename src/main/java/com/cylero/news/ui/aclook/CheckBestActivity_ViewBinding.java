/*
 * Binds the views of a CheckBestActivity layout into the activity's fields and routes clicks on
 * five of them to one onViewClicked method, which receives the clicked view to decide what to do.
 * The constructor performs every lookup. unbind clears all bound fields and removes the listeners,
 * using the views remembered in the click-target fields. Calling unbind a second time throws.
 */
package com.cylero.news.ui.aclook;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chaychan.uikit.TipView;
import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerView;
import com.chaychan.uikit.refreshlayout.BGARefreshLayout;
import com.example.iDengBao.PlaceOrder.R;

public class CheckBestActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; null after unbind, which marks the binding as already cleared.
   */
  private CheckBestActivity target;

  /**
   * Each of these five fields holds a view that got a click listener, kept so unbind can still
   * reach it after the activity fields are nulled.
   */
  private View publicReturnClickTarget;

  private View cxhSearchClickTarget;

  private View cxhPaixuClickTarget;

  private View cxhRiqiClickTarget;

  private View cxhCplxClickTarget;

  /**
   * Uses the decor view as the lookup root, so this must run after the activity has set its
   * content view.
   */
  public CheckBestActivity_ViewBinding(CheckBestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException with the quoted field description if the id
   * is missing or the view has an unexpected type.
   */
  public CheckBestActivity_ViewBinding(final CheckBestActivity target, View source) {
    this.target = target;

    View view;
    target.publicTitle = Utils.findRequiredViewAsType(source, R.id.public_title, "field 'publicTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.public_return, "field 'publicReturn' and method 'onViewClicked'");
    target.publicReturn = Utils.castView(view, R.id.public_return, "field 'publicReturn'", ImageView.class);
    publicReturnClickTarget = view;
    // Debounced: clicks after the first are ignored until the main thread re-enables the listener,
    // so one rapid double tap gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the three filter groups below, the search view has no companion text field bound next
    // to it.
    view = Utils.findRequiredView(source, R.id.cxh_search, "field 'cxhSearch' and method 'onViewClicked'");
    target.cxhSearch = Utils.castView(view, R.id.cxh_search, "field 'cxhSearch'", LinearLayout.class);
    cxhSearchClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cxhPaiXuTxt = Utils.findRequiredViewAsType(source, R.id.cxh_paiXu_txt, "field 'cxhPaiXuTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cxh_paixu, "field 'cxhPaixu' and method 'onViewClicked'");
    target.cxhPaixu = Utils.castView(view, R.id.cxh_paixu, "field 'cxhPaixu'", LinearLayout.class);
    cxhPaixuClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cxhRiqiTxt = Utils.findRequiredViewAsType(source, R.id.cxh_riqi_txt, "field 'cxhRiqiTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cxh_riqi, "field 'cxhRiqi' and method 'onViewClicked'");
    target.cxhRiqi = Utils.castView(view, R.id.cxh_riqi, "field 'cxhRiqi'", LinearLayout.class);
    cxhRiqiClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cxhCplxTxt = Utils.findRequiredViewAsType(source, R.id.cxh_cplx_txt, "field 'cxhCplxTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cxh_cplx, "field 'cxhCplx' and method 'onViewClicked'");
    target.cxhCplx = Utils.castView(view, R.id.cxh_cplx, "field 'cxhCplx'", LinearLayout.class);
    cxhCplxClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from here on are plain bindings with no listener.
    target.cxhXz = Utils.findRequiredViewAsType(source, R.id.cxh_xz, "field 'cxhXz'", LinearLayout.class);
    target.finanTipView = Utils.findRequiredViewAsType(source, R.id.finan_tip_view, "field 'finanTipView'", TipView.class);
    target.finanRvNews = Utils.findRequiredViewAsType(source, R.id.finan_rv_news, "field 'finanRvNews'", PowerfulRecyclerView.class);
    target.finanFlContent = Utils.findRequiredViewAsType(source, R.id.finan_fl_content, "field 'finanFlContent'", FrameLayout.class);
    target.finanRefreshLayout = Utils.findRequiredViewAsType(source, R.id.finan_refresh_layout, "field 'finanRefreshLayout'", BGARefreshLayout.class);
    target.cxhAll = Utils.findRequiredViewAsType(source, R.id.cxh_all, "field 'cxhAll'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckBestActivity target = this.target;
    // Fails on a second unbind, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicTitle = null;
    target.publicReturn = null;
    target.cxhSearch = null;
    target.cxhPaiXuTxt = null;
    target.cxhPaixu = null;
    target.cxhRiqiTxt = null;
    target.cxhRiqi = null;
    target.cxhCplxTxt = null;
    target.cxhCplx = null;
    target.cxhXz = null;
    target.finanTipView = null;
    target.finanRvNews = null;
    target.finanFlContent = null;
    target.finanRefreshLayout = null;
    target.cxhAll = null;

    // Detaching listeners here drops their references to the activity, which each anonymous
    // listener holds through the captured target.
    publicReturnClickTarget.setOnClickListener(null);
    publicReturnClickTarget = null;
    cxhSearchClickTarget.setOnClickListener(null);
    cxhSearchClickTarget = null;
    cxhPaixuClickTarget.setOnClickListener(null);
    cxhPaixuClickTarget = null;
    cxhRiqiClickTarget.setOnClickListener(null);
    cxhRiqiClickTarget = null;
    cxhCplxClickTarget.setOnClickListener(null);
    cxhCplxClickTarget = null;
  }
}
