/*
 * Wires ProductListActivity's layout views into its fields, routes the clicks of five views to the
 * activity's onViewClicked, and undoes both in unbind. The constructor looks up each id from a
 * root view. For each of the five clickable views it uses findRequiredView, keeps the raw view in
 * a field of this binding, casts it into the activity field where one exists, and attaches a
 * debouncing listener. unbind nulls the activity fields, then uses the kept references to remove
 * each listener, since ll_search and already_shop have no activity field to reach them through.
 */
package com.cylero.news.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chaychan.uikit.TipView;
import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerView;
import com.chaychan.uikit.refreshlayout.BGARefreshLayout;
import com.example.iDengBao.PlaceOrder.R;

public class ProductListActivity_ViewBinding implements Unbinder {
  private ProductListActivity target;

  /**
   * These five references exist only so unbind can detach the listeners; each is set in the
   * constructor and nulled once its listener is cleared.
   */
  private View quicklyBackRef;
  private View tvTaocanRef;
  private View imgQrcodeRef;
  private View llSearchRef;
  private View alreadyShopRef;

  public ProductListActivity_ViewBinding(ProductListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it and call back into it.
   */
  public ProductListActivity_ViewBinding(final ProductListActivity target, View source) {
    this.target = target;

    View view;
    // The lookup text names both the field and the method, so an error for this id points at both
    // bindings that depend on it.
    view = Utils.findRequiredView(source, R.id.quickly_back, "field 'quickly_back' and method 'onViewClicked'");
    target.quickly_back = Utils.castView(view, R.id.quickly_back, "field 'quickly_back'", ImageView.class);
    quicklyBackRef = view;
    // ButterKnife's debouncing listener ignores further clicks until a reset posted to the main
    // thread runs, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method with the clicked view, so the activity has to
        // tell the sources apart from that argument.
        target.onViewClicked(p0);
      }
    });
    target.img_shop_icon = Utils.findRequiredViewAsType(source, R.id.img_shop_icon, "field 'img_shop_icon'", ImageView.class);
    target.quicklyTipView = Utils.findRequiredViewAsType(source, R.id.quickly_tip_view, "field 'quicklyTipView'", TipView.class);
    target.quicklyRvNews = Utils.findRequiredViewAsType(source, R.id.quickly_rv_news, "field 'quicklyRvNews'", PowerfulRecyclerView.class);
    target.quicklyFlContent = Utils.findRequiredViewAsType(source, R.id.quickly_fl_content, "field 'quicklyFlContent'", FrameLayout.class);
    target.quicklyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.quickly_refresh_layout, "field 'quicklyRefreshLayout'", BGARefreshLayout.class);
    target.alreadyNumber = Utils.findRequiredViewAsType(source, R.id.already_number, "field 'alreadyNumber'", TextView.class);
    target.alreadyRela = Utils.findRequiredViewAsType(source, R.id.already_rela, "field 'alreadyRela'", RelativeLayout.class);
    // The layout id and the field name differ here and in the next two lines, so renaming either
    // side means editing these calls by their ids.
    target.relayTitle = Utils.findRequiredViewAsType(source, R.id.quickly_title, "field 'relayTitle'", RelativeLayout.class);
    target.rc_top_type = Utils.findRequiredViewAsType(source, R.id.rc_type, "field 'rc_top_type'", RecyclerView.class);
    target.rv_left_type = Utils.findRequiredViewAsType(source, R.id.rc_class, "field 'rv_left_type'", RecyclerView.class);
    target.rl_bg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rl_bg'", RelativeLayout.class);
    target.ll_is_taocan = Utils.findRequiredViewAsType(source, R.id.ll_is_taocan, "field 'll_is_taocan'", LinearLayout.class);
    target.rc_taocan_list = Utils.findRequiredViewAsType(source, R.id.rc_taocan_list, "field 'rc_taocan_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_taocan, "field 'tv_taocan' and method 'onViewClicked'");
    target.tv_taocan = Utils.castView(view, R.id.tv_taocan, "field 'tv_taocan'", TextView.class);
    tvTaocanRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_gouwu_taocan = Utils.findRequiredViewAsType(source, R.id.ll_gouwu_taocan, "field 'll_gouwu_taocan'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_qrcode, "field 'img_qrcode' and method 'onViewClicked'");
    target.img_qrcode = Utils.castView(view, R.id.img_qrcode, "field 'img_qrcode'", ImageView.class);
    imgQrcodeRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_qudao_name = Utils.findRequiredViewAsType(source, R.id.tv_qudao_name, "field 'tv_qudao_name'", TextView.class);
    target.rl_gouwuche = Utils.findRequiredViewAsType(source, R.id.rl_gouwuche, "field 'rl_gouwuche'", RelativeLayout.class);
    // Only a listener is bound for ll_search; the activity has no field for it, so this binding's
    // reference is the only handle unbind can use.
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    llSearchRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.already_shop, "method 'onViewClicked'");
    alreadyShopRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quickly_back = null;
    target.img_shop_icon = null;
    target.quicklyTipView = null;
    target.quicklyRvNews = null;
    target.quicklyFlContent = null;
    target.quicklyRefreshLayout = null;
    target.alreadyNumber = null;
    target.alreadyRela = null;
    target.relayTitle = null;
    target.rc_top_type = null;
    target.rv_left_type = null;
    target.rl_bg = null;
    target.ll_is_taocan = null;
    target.rc_taocan_list = null;
    target.tv_taocan = null;
    target.ll_gouwu_taocan = null;
    target.img_qrcode = null;
    target.tv_qudao_name = null;
    target.rl_gouwuche = null;

    // Listeners are removed after the activity fields are nulled, through the kept references,
    // which also covers the two views without activity fields.
    quicklyBackRef.setOnClickListener(null);
    quicklyBackRef = null;
    tvTaocanRef.setOnClickListener(null);
    tvTaocanRef = null;
    imgQrcodeRef.setOnClickListener(null);
    imgQrcodeRef = null;
    llSearchRef.setOnClickListener(null);
    llSearchRef = null;
    alreadyShopRef.setOnClickListener(null);
    alreadyShopRef = null;
  }
}
