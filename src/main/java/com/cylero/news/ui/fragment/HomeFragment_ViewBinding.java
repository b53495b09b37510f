/*
 * Binds HomeFragment's fields by resource id, and routes clicks on five views to the fragment's
 * single onViewClicked method. Two of those clickable views are also fields. Three of them are
 * looked up only to attach a listener. Every clickable view is also kept in this class, so unbind
 * can detach its listener after the fragment's fields are nulled. The constructor must run on an
 * inflated layout with all ids present, or the lookup throws.
 */
package com.cylero.news.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;
import com.google.android.material.tabs.TabLayout;
import com.jkdsking.banner.VideoPictureBanner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a later unbind call fail.
   */
  private HomeFragment target;

  /**
   * The five View fields hold the click targets so unbind can remove their listeners. The fragment
   * fields alone cannot do this, because three of these views have no field there.
   */
  private View imgNewsView;

  private View llZddmInfoView;

  private View llZhixiaoView;

  private View llNoplacedView;

  private View tvMostView;

  /**
   * target is final so the anonymous listeners can capture it and forward clicks.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'banner'", VideoPictureBanner.class);
    target.publicTopTitle = Utils.findRequiredViewAsType(source, R.id.public_top_title, "field 'publicTopTitle'", TextView.class);
    target.homeRecy = Utils.findRequiredViewAsType(source, R.id.home_recy, "field 'homeRecy'", RecyclerView.class);
    // A single local is reused for each clickable view in turn, before it is stored in its own
    // field.
    View view;
    // The quoted text names both the field and the click method, so a missing id is reported
    // against both.
    view = Utils.findRequiredView(source, R.id.img_news, "field 'img_news' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before it is assigned.
    target.img_news = Utils.castView(view, R.id.img_news, "field 'img_news'", ImageView.class);
    imgNewsView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives while an earlier one
    // is still pending, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onViewClicked can tell the five sources apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zddm_info, "field 'll_zddm_info' and method 'onViewClicked'");
    target.ll_zddm_info = Utils.castView(view, R.id.ll_zddm_info, "field 'll_zddm_info'", LinearLayout.class);
    llZddmInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are plain lookups with no click handling.
    target.tv_zddm_ye = Utils.findRequiredViewAsType(source, R.id.tv_zddm_ye, "field 'tv_zddm_ye'", TextView.class);
    target.tv_zddm_jb = Utils.findRequiredViewAsType(source, R.id.tv_zddm_jb, "field 'tv_zddm_jb'", TextView.class);
    target.tv_wanchenglu = Utils.findRequiredViewAsType(source, R.id.tv_wanchenglu, "field 'tv_wanchenglu'", TextView.class);
    target.tv_ndtj = Utils.findRequiredViewAsType(source, R.id.tv_ndtj, "field 'tv_ndtj'", TextView.class);
    target.tv_khrw = Utils.findRequiredViewAsType(source, R.id.tv_khrw, "field 'tv_khrw'", TextView.class);
    target.tv_ywacrw = Utils.findRequiredViewAsType(source, R.id.tv_ywacrw, "field 'tv_ywacrw'", TextView.class);
    target.tv_pm = Utils.findRequiredViewAsType(source, R.id.tv_pm, "field 'tv_pm'", TextView.class);
    target.ll_qyjl_info = Utils.findRequiredViewAsType(source, R.id.ll_qyjl_info, "field 'll_qyjl_info'", LinearLayout.class);
    target.tv_qyjl_wcl = Utils.findRequiredViewAsType(source, R.id.tv_qyjl_wcl, "field 'tv_qyjl_wcl'", TextView.class);
    target.tv_yuerenwu = Utils.findRequiredViewAsType(source, R.id.tv_yuerenwu, "field 'tv_yuerenwu'", TextView.class);
    target.tv_shijiwancheng = Utils.findRequiredViewAsType(source, R.id.tv_shijiwancheng, "field 'tv_shijiwancheng'", TextView.class);
    target.rc_product_most = Utils.findRequiredViewAsType(source, R.id.rc_product_most, "field 'rc_product_most'", RecyclerView.class);
    target.rc_product_soon = Utils.findRequiredViewAsType(source, R.id.rc_product_soon, "field 'rc_product_soon'", RecyclerView.class);
    target.rc_favorable = Utils.findRequiredViewAsType(source, R.id.rc_favorable, "field 'rc_favorable'", RecyclerView.class);
    target.ll_zjgm = Utils.findRequiredViewAsType(source, R.id.ll_zjgm, "field 'll_zjgm'", LinearLayout.class);
    target.ll_baojing = Utils.findRequiredViewAsType(source, R.id.ll_baojing, "field 'll_baojing'", LinearLayout.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager2.class);
    target.ll_ph = Utils.findRequiredViewAsType(source, R.id.ll_ph, "field 'll_ph'", LinearLayout.class);
    target.ll_zdjh = Utils.findRequiredViewAsType(source, R.id.ll_zdjh, "field 'll_zdjh'", LinearLayout.class);
    target.tv_quanyi_monney = Utils.findRequiredViewAsType(source, R.id.tv_quanyi_monney, "field 'tv_quanyi_monney'", TextView.class);
    // Click-only view: the fragment has no field for it, so only this class keeps a reference.
    view = Utils.findRequiredView(source, R.id.ll_zhixiao, "method 'onViewClicked'");
    llZhixiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Also click-only, forwarding to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_noplaced, "method 'onViewClicked'");
    llNoplacedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last click-only view, handled in the same way as the two above.
    view = Utils.findRequiredView(source, R.id.tv_most, "method 'onViewClicked'");
    tvMostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Fails fast on a second unbind instead of dereferencing the cleared views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the destroyed view tree.
    target.banner = null;
    target.publicTopTitle = null;
    target.homeRecy = null;
    target.img_news = null;
    target.ll_zddm_info = null;
    target.tv_zddm_ye = null;
    target.tv_zddm_jb = null;
    target.tv_wanchenglu = null;
    target.tv_ndtj = null;
    target.tv_khrw = null;
    target.tv_ywacrw = null;
    target.tv_pm = null;
    target.ll_qyjl_info = null;
    target.tv_qyjl_wcl = null;
    target.tv_yuerenwu = null;
    target.tv_shijiwancheng = null;
    target.rc_product_most = null;
    target.rc_product_soon = null;
    target.rc_favorable = null;
    target.ll_zjgm = null;
    target.ll_baojing = null;
    target.tab_layout = null;
    target.view_pager = null;
    target.ll_ph = null;
    target.ll_zdjh = null;
    target.tv_quanyi_monney = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // capture the fragment. A view that outlives the binding would otherwise keep the fragment
    // reachable and could still call onViewClicked.
    imgNewsView.setOnClickListener(null);
    imgNewsView = null;
    llZddmInfoView.setOnClickListener(null);
    llZddmInfoView = null;
    llZhixiaoView.setOnClickListener(null);
    llZhixiaoView = null;
    llNoplacedView.setOnClickListener(null);
    llNoplacedView = null;
    tvMostView.setOnClickListener(null);
    tvMostView = null;
  }
}
