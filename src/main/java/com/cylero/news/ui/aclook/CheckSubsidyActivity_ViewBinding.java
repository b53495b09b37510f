/*
 * Binds views of a CheckSubsidyActivity's layout to its fields and routes clicks on four of them
 * to its onViewClicked method, following ButterKnife's Unbinder contract. The constructor finds
 * each view by resource id under a root view, with ButterKnife's lookups failing if a view is
 * missing or of the wrong type. It also keeps each clickable view in a field. After construction,
 * unbind may run only once: it nulls the activity's fields, detaches the click listeners and drops
 * its own references.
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

public class CheckSubsidyActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null after unbind, which is how a repeated unbind call is detected.
   */
  private CheckSubsidyActivity target;

  /**
   * Kept so unbind can remove the click listener set on this view; the three fields below serve
   * the same purpose for the other clickable views.
   */
  private View view7f0800cb;

  private View view7f080062;

  private View view7f0800d7;

  private View view7f080060;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * window, whose content must already be set.
   */
  public CheckSubsidyActivity_ViewBinding(CheckSubsidyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckSubsidyActivity_ViewBinding(final CheckSubsidyActivity target, View source) {
    this.target = target;

    View view;
    target.publicTitle = Utils.findRequiredViewAsType(source, R.id.public_title, "field 'publicTitle'", TextView.class);
    // One lookup serves both the field and the listener, so the description names both and a
    // failure message says which binding needed the view.
    view = Utils.findRequiredView(source, R.id.public_return, "field 'publicReturn' and method 'onViewClicked'");
    target.publicReturn = Utils.castView(view, R.id.public_return, "field 'publicReturn'", ImageView.class);
    view7f0800cb = view;
    // ButterKnife's debouncing listener drops clicks on any debounced view until its posted
    // re-enable runs on the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share this method, which receives the clicked view to tell them
        // apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cbt_search, "field 'cbtSearch' and method 'onViewClicked'");
    target.cbtSearch = Utils.castView(view, R.id.cbt_search, "field 'cbtSearch'", LinearLayout.class);
    view7f080062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbtRiqiTxt = Utils.findRequiredViewAsType(source, R.id.cbt_riqi_txt, "field 'cbtRiqiTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cbt_riqi, "field 'cbtRiqi' and method 'onViewClicked'");
    target.cbtRiqi = Utils.castView(view, R.id.cbt_riqi, "field 'cbtRiqi'", LinearLayout.class);
    view7f0800d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbtBtlxTxt = Utils.findRequiredViewAsType(source, R.id.cbt_btlx_txt, "field 'cbtBtlxTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cbt_btlx, "field 'cbtBtlx' and method 'onViewClicked'");
    target.cbtBtlx = Utils.castView(view, R.id.cbt_btlx, "field 'cbtBtlx'", LinearLayout.class);
    view7f080060 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views from here on are bound to fields only, with no listeners.
    target.cbtXz = Utils.findRequiredViewAsType(source, R.id.cbt_xz, "field 'cbtXz'", LinearLayout.class);
    target.finanTipView = Utils.findRequiredViewAsType(source, R.id.finan_tip_view, "field 'finanTipView'", TipView.class);
    target.finanRvNews = Utils.findRequiredViewAsType(source, R.id.finan_rv_news, "field 'finanRvNews'", PowerfulRecyclerView.class);
    target.finanFlContent = Utils.findRequiredViewAsType(source, R.id.finan_fl_content, "field 'finanFlContent'", FrameLayout.class);
    target.finanRefreshLayout = Utils.findRequiredViewAsType(source, R.id.finan_refresh_layout, "field 'finanRefreshLayout'", BGARefreshLayout.class);
    target.cxlAll = Utils.findRequiredViewAsType(source, R.id.cxl_all, "field 'cxlAll'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckSubsidyActivity target = this.target;
    // A second call throws here rather than failing later on the already nulled listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicTitle = null;
    target.publicReturn = null;
    target.cbtSearch = null;
    target.cbtRiqiTxt = null;
    target.cbtRiqi = null;
    target.cbtBtlxTxt = null;
    target.cbtBtlx = null;
    target.cbtXz = null;
    target.finanTipView = null;
    target.finanRvNews = null;
    target.finanFlContent = null;
    target.finanRefreshLayout = null;
    target.cxlAll = null;

    // Removing listeners drops the anonymous listeners' hold on target, so views that outlive the
    // activity do not keep it reachable.
    view7f0800cb.setOnClickListener(null);
    view7f0800cb = null;
    view7f080062.setOnClickListener(null);
    view7f080062 = null;
    view7f0800d7.setOnClickListener(null);
    view7f0800d7 = null;
    view7f080060.setOnClickListener(null);
    view7f080060 = null;
  }
}
