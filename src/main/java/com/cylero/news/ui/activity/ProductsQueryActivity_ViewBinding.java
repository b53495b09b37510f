/*
 * Connects ProductsQueryActivity's view fields to the views in its layout and routes clicks on
 * four views to the activity's single onViewClicked method. The constructor finds each view by id
 * and casts it into the target's field. For each clickable view, it also keeps the view in a field
 * of this class so unbind can remove the listener later. unbind clears everything the constructor
 * set and may run only once.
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

public class ProductsQueryActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  private ProductsQueryActivity target;
  /**
   * Held only so unbind can detach the click listener; the activity's own field is cleared
   * separately.
   */
  private View quicklyBackClick;
  private View alreadyShopClick;
  private View taocanClick;
  private View searchClick;

  public ProductsQueryActivity_ViewBinding(ProductsQueryActivity target) {
    // Uses the window's decor view as the search root, so an id anywhere in the activity's window
    // can be bound.
    this(target, target.getWindow().getDecorView());
  }

  public ProductsQueryActivity_ViewBinding(final ProductsQueryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing under source. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.quickly_back, "field 'quickly_back' and method 'onViewClicked'");
    target.quickly_back = Utils.castView(view, R.id.quickly_back, "field 'quickly_back'", ImageView.class);
    quicklyBackClick = view;
    // This listener filters out a repeat click that arrives before the previous one has been
    // handled. All four listeners forward the clicked view to the same onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.already_shop, "field 'alreadyShop' and method 'onViewClicked'");
    target.alreadyShop = Utils.castView(view, R.id.already_shop, "field 'alreadyShop'", RelativeLayout.class);
    alreadyShopClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.quicklyTipView = Utils.findRequiredViewAsType(source, R.id.quickly_tip_view, "field 'quicklyTipView'", TipView.class);
    target.quicklyRvNews = Utils.findRequiredViewAsType(source, R.id.quickly_rv_news, "field 'quicklyRvNews'", PowerfulRecyclerView.class);
    target.quicklyFlContent = Utils.findRequiredViewAsType(source, R.id.quickly_fl_content, "field 'quicklyFlContent'", FrameLayout.class);
    target.quicklyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.quickly_refresh_layout, "field 'quicklyRefreshLayout'", BGARefreshLayout.class);
    target.alreadyNumber = Utils.findRequiredViewAsType(source, R.id.already_number, "field 'alreadyNumber'", TextView.class);
    target.alreadyRela = Utils.findRequiredViewAsType(source, R.id.already_rela, "field 'alreadyRela'", RelativeLayout.class);
    // Field names differ from their ids here and on the next two lines: quickly_title goes to
    // relayTitle, rc_type to rc_top_type, and rc_class to rv_left_type. Renaming either side means
    // editing these lines.
    target.relayTitle = Utils.findRequiredViewAsType(source, R.id.quickly_title, "field 'relayTitle'", RelativeLayout.class);
    target.rc_top_type = Utils.findRequiredViewAsType(source, R.id.rc_type, "field 'rc_top_type'", RecyclerView.class);
    target.rv_left_type = Utils.findRequiredViewAsType(source, R.id.rc_class, "field 'rv_left_type'", RecyclerView.class);
    target.ll_is_taocan = Utils.findRequiredViewAsType(source, R.id.ll_is_taocan, "field 'll_is_taocan'", LinearLayout.class);
    target.rc_taocan_list = Utils.findRequiredViewAsType(source, R.id.rc_taocan_list, "field 'rc_taocan_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_taocan, "field 'tv_taocan' and method 'onViewClicked'");
    target.tv_taocan = Utils.castView(view, R.id.tv_taocan, "field 'tv_taocan'", TextView.class);
    taocanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_search has no field in the activity and is bound only for its click, so searchClick is
    // the only reference kept.
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    searchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductsQueryActivity target = this.target;
    // A second call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null and must not be read.
    target.quickly_back = null;
    target.alreadyShop = null;
    target.quicklyTipView = null;
    target.quicklyRvNews = null;
    target.quicklyFlContent = null;
    target.quicklyRefreshLayout = null;
    target.alreadyNumber = null;
    target.alreadyRela = null;
    target.relayTitle = null;
    target.rc_top_type = null;
    target.rv_left_type = null;
    target.ll_is_taocan = null;
    target.rc_taocan_list = null;
    target.tv_taocan = null;

    // Each listener is removed so the view no longer calls back into the activity, then the
    // reference is dropped.
    quicklyBackClick.setOnClickListener(null);
    quicklyBackClick = null;
    alreadyShopClick.setOnClickListener(null);
    alreadyShopClick = null;
    taocanClick.setOnClickListener(null);
    taocanClick = null;
    searchClick.setOnClickListener(null);
    searchClick = null;
  }
}
