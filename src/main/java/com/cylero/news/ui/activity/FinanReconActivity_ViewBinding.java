/*
 * Wires FinanReconActivity's view fields to the views under a given root and sends taps on the
 * back button and the account menu to onViewClicked; unbind undoes all of this. Each lookup is
 * required, so a missing id or a view of a different type fails with an exception during binding
 * instead of leaving a field null.
 */
package com.cylero.news.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chaychan.uikit.TipView;
import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerView;
import com.chaychan.uikit.refreshlayout.BGARefreshLayout;
import com.example.iDengBao.PlaceOrder.R;

public class FinanReconActivity_ViewBinding implements Unbinder {
  private FinanReconActivity target;

  /**
   * Kept so unbind can detach the listeners set on these two views.
   */
  private View finanBackView;

  private View llMenuView;

  public FinanReconActivity_ViewBinding(FinanReconActivity target) {
    // Binding against the window's decor view searches the whole activity layout, so it must run
    // after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public FinanReconActivity_ViewBinding(final FinanReconActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and reused, because the same view both fills the field and
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.finan_back, "field 'finanBack' and method 'onViewClicked'");
    target.finanBack = Utils.castView(view, R.id.finan_back, "field 'finanBack'", ImageView.class);
    finanBackView = view;
    // Debounced listener: a tap that arrives while the previous one is still being handled is
    // ignored, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finanLeft = Utils.findRequiredViewAsType(source, R.id.finan_left, "field 'finanLeft'", TextView.class);
    target.finanTipView = Utils.findRequiredViewAsType(source, R.id.finan_tip_view, "field 'finanTipView'", TipView.class);
    target.finanRvNews = Utils.findRequiredViewAsType(source, R.id.finan_rv_news, "field 'finanRvNews'", PowerfulRecyclerView.class);
    target.finanFlContent = Utils.findRequiredViewAsType(source, R.id.finan_fl_content, "field 'finanFlContent'", FrameLayout.class);
    target.finanRefreshLayout = Utils.findRequiredViewAsType(source, R.id.finan_refresh_layout, "field 'finanRefreshLayout'", BGARefreshLayout.class);
    target.finanEnd = Utils.findRequiredViewAsType(source, R.id.finan_end, "field 'finanEnd'", TextView.class);
    target.tv_youhui = Utils.findRequiredViewAsType(source, R.id.tv_youhui, "field 'tv_youhui'", TextView.class);
    target.tv_kk = Utils.findRequiredViewAsType(source, R.id.tv_kk, "field 'tv_kk'", TextView.class);
    target.tv_hk = Utils.findRequiredViewAsType(source, R.id.tv_hk, "field 'tv_hk'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rc_date = Utils.findRequiredViewAsType(source, R.id.rc_date, "field 'rc_date'", RecyclerView.class);
    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_menu, "field 'll_menu' and method 'onViewClicked'");
    target.ll_menu = Utils.castView(view, R.id.ll_menu, "field 'll_menu'", LinearLayout.class);
    llMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.img_jiantou = Utils.findRequiredViewAsType(source, R.id.img_jiantou, "field 'img_jiantou'", ImageView.class);
  }

  @Override
  public void unbind() {
    FinanReconActivity target = this.target;
    // A second call to unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's views be released after unbind.
    target.finanBack = null;
    target.finanLeft = null;
    target.finanTipView = null;
    target.finanRvNews = null;
    target.finanFlContent = null;
    target.finanRefreshLayout = null;
    target.finanEnd = null;
    target.tv_youhui = null;
    target.tv_kk = null;
    target.tv_hk = null;
    target.tv_title = null;
    target.rc_date = null;
    target.tv_month = null;
    target.tv_year = null;
    target.ll_menu = null;
    target.img_jiantou = null;

    // Removing the listeners drops their references to the activity.
    finanBackView.setOnClickListener(null);
    finanBackView = null;
    llMenuView.setOnClickListener(null);
    llMenuView = null;
  }
}
