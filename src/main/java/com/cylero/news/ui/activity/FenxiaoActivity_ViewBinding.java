/*
 * Binds the views of FenxiaoActivity's layout into that activity's fields and routes clicks back
 * to it. The constructor looks up each required view under the given root and casts it to the
 * field's type. For the eight clickable views it installs a DebouncingOnClickListener that
 * forwards every click to the single target.onViewClicked, so that method must tell the source
 * apart by view id. The clickable views are also kept in this class's view fields so unbind can
 * detach their listeners. unbind may run once, after which the target's bound fields are null.
 */
package com.cylero.news.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chaychan.uikit.TipView;
import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerView;
import com.chaychan.uikit.refreshlayout.BGARefreshLayout;
import com.example.iDengBao.PlaceOrder.R;

public class FenxiaoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled; set by the constructor and cleared by unbind, whose second call then
   * finds null and throws.
   */
  private FenxiaoActivity target;

  /**
   * This and the seven fields after it keep the clickable views assigned in the constructor, only
   * so unbind can remove their listeners; the activity never sees them.
   */
  private View view2131363448;

  private View view2131363446;

  private View view2131363447;

  private View view2131363450;

  private View view2131363054;

  private View view2131363431;

  private View view2131362738;

  private View view2131363449;

  public FenxiaoActivity_ViewBinding(FenxiaoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before binding or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup searches under source; an id absent from it makes Utils throw with the field or
   * method named in the description string, so a layout change that drops one of these ids fails
   * here at bind time rather than later.
   */
  public FenxiaoActivity_ViewBinding(final FenxiaoActivity target, View source) {
    this.target = target;

    View view;
    target.img_tab_qb = Utils.findRequiredViewAsType(source, R.id.img_tab_qb, "field 'img_tab_qb'", ImageView.class);
    target.img_tab_dfk = Utils.findRequiredViewAsType(source, R.id.img_tab_dfk, "field 'img_tab_dfk'", ImageView.class);
    target.img_tab_dsh = Utils.findRequiredViewAsType(source, R.id.img_tab_dsh, "field 'img_tab_dsh'", ImageView.class);
    target.img_tab_ysh = Utils.findRequiredViewAsType(source, R.id.img_tab_ysh, "field 'img_tab_ysh'", ImageView.class);
    target.payment_txt_qb = Utils.findRequiredViewAsType(source, R.id.payment_txt_qb, "field 'payment_txt_qb'", TextView.class);
    // payment_sel_qb is needed both as a field and as a click source, so it is found once as a
    // plain View, cast for the field, and the same instance is stored for unbind.
    view = Utils.findRequiredView(source, R.id.payment_sel_qb, "field 'paymentSelQb' and method 'onViewClicked'");
    target.paymentSelQb = Utils.castView(view, R.id.payment_sel_qb, "field 'paymentSelQb'", RelativeLayout.class);
    view2131363448 = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled, so a fast double tap on a selector reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.paymentTxtDfk = Utils.findRequiredViewAsType(source, R.id.payment_txt_dfk, "field 'paymentTxtDfk'", TextView.class);
    // The dfk, dsh and ywc selectors repeat the qb pattern: one lookup, a cast for the field, a
    // stored reference and a listener forwarding to onViewClicked.
    view = Utils.findRequiredView(source, R.id.payment_sel_dfk, "field 'paymentSelDfk' and method 'onViewClicked'");
    target.paymentSelDfk = Utils.castView(view, R.id.payment_sel_dfk, "field 'paymentSelDfk'", RelativeLayout.class);
    view2131363446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.paymentTxtDsh = Utils.findRequiredViewAsType(source, R.id.payment_txt_dsh, "field 'paymentTxtDsh'", TextView.class);
    view = Utils.findRequiredView(source, R.id.payment_sel_dsh, "field 'paymentSelDsh' and method 'onViewClicked'");
    target.paymentSelDsh = Utils.castView(view, R.id.payment_sel_dsh, "field 'paymentSelDsh'", RelativeLayout.class);
    view2131363447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.paymentTxtYwc = Utils.findRequiredViewAsType(source, R.id.payment_txt_ywc, "field 'paymentTxtYwc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.payment_sel_ywc, "field 'paymentSelYwc' and method 'onViewClicked'");
    target.paymentSelYwc = Utils.castView(view, R.id.payment_sel_ywc, "field 'paymentSelYwc'", RelativeLayout.class);
    view2131363450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to tv_date the views are plain fields with no click handling; a missing id still
    // throws like the others.
    target.paymentTopSel = Utils.findRequiredViewAsType(source, R.id.payment_top_sel, "field 'paymentTopSel'", LinearLayout.class);
    target.paymentTipView = Utils.findRequiredViewAsType(source, R.id.payment_tip_view, "field 'paymentTipView'", TipView.class);
    target.paymentRvNews = Utils.findRequiredViewAsType(source, R.id.payment_rv_news, "field 'paymentRvNews'", PowerfulRecyclerView.class);
    target.paymentFlContent = Utils.findRequiredViewAsType(source, R.id.payment_fl_content, "field 'paymentFlContent'", FrameLayout.class);
    target.paymentRefreshLayout = Utils.findRequiredViewAsType(source, R.id.payment_refresh_layout, "field 'paymentRefreshLayout'", BGARefreshLayout.class);
    target.paymentMouth = Utils.findRequiredViewAsType(source, R.id.payment_mouth, "field 'paymentMouth'", TextView.class);
    target.paymentYear = Utils.findRequiredViewAsType(source, R.id.payment_year, "field 'paymentYear'", TextView.class);
    target.paymentSum = Utils.findRequiredViewAsType(source, R.id.payment_sum, "field 'paymentSum'", RelativeLayout.class);
    target.paymentTopTitle = Utils.findRequiredViewAsType(source, R.id.payment_top_title, "field 'paymentTopTitle'", RelativeLayout.class);
    target.img_tab_yqx = Utils.findRequiredViewAsType(source, R.id.img_tab_yqx, "field 'img_tab_yqx'", ImageView.class);
    target.payment_txt_tqx = Utils.findRequiredViewAsType(source, R.id.payment_txt_tqx, "field 'payment_txt_tqx'", TextView.class);
    target.tv_agent_name = Utils.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'tv_agent_name'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    // ll_filter, payment_back, img_search and payment_sel_yqx have no field in the activity; they
    // are found only to attach click forwarding, so their references exist only in this binding.
    view = Utils.findRequiredView(source, R.id.ll_filter, "method 'onViewClicked'");
    view2131363054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_back, "method 'onViewClicked'");
    view2131363431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search, "method 'onViewClicked'");
    view2131362738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_sel_yqx, "method 'onViewClicked'");
    view2131363449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FenxiaoActivity target = this.target;
    // this.target is cleared before anything else, so a second unbind hits this null check and
    // throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the view tree be released even if the activity
    // object lives on; any code reading these fields after unbind gets null.
    target.img_tab_qb = null;
    target.img_tab_dfk = null;
    target.img_tab_dsh = null;
    target.img_tab_ysh = null;
    target.payment_txt_qb = null;
    target.paymentSelQb = null;
    target.paymentTxtDfk = null;
    target.paymentSelDfk = null;
    target.paymentTxtDsh = null;
    target.paymentSelDsh = null;
    target.paymentTxtYwc = null;
    target.paymentSelYwc = null;
    target.paymentTopSel = null;
    target.paymentTipView = null;
    target.paymentRvNews = null;
    target.paymentFlContent = null;
    target.paymentRefreshLayout = null;
    target.paymentMouth = null;
    target.paymentYear = null;
    target.paymentSum = null;
    target.paymentTopTitle = null;
    target.img_tab_yqx = null;
    target.payment_txt_tqx = null;
    target.tv_agent_name = null;
    target.tv_date = null;

    // Each listener is an anonymous class holding the activity, so it is removed before the
    // reference is dropped; otherwise the view would keep the activity reachable and could still
    // deliver clicks to it.
    view2131363448.setOnClickListener(null);
    view2131363448 = null;
    view2131363446.setOnClickListener(null);
    view2131363446 = null;
    view2131363447.setOnClickListener(null);
    view2131363447 = null;
    view2131363450.setOnClickListener(null);
    view2131363450 = null;
    view2131363054.setOnClickListener(null);
    view2131363054 = null;
    view2131363431.setOnClickListener(null);
    view2131363431 = null;
    view2131362738.setOnClickListener(null);
    view2131362738 = null;
    view2131363449.setOnClickListener(null);
    view2131363449 = null;
  }
}
