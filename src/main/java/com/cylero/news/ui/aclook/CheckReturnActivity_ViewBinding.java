/*
 * Looks up each view of CheckReturnActivity by id under a root view and stores it in the
 * activity's field. For the five clickable views it installs a debouncing listener that passes the
 * clicked view to onViewClicked. The binding keeps the target and those five views so unbind can
 * clear the fields and detach the listeners. unbind may be called only once.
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

/**
 * Binds CheckReturnActivity's fields to its layout and sends the clicks of the back icon, the
 * search box, the date and manager filters and the popup anchor to onViewClicked.
 */
public class CheckReturnActivity_ViewBinding implements Unbinder {
  /**
   * This is null after unbind, which is how a second unbind is detected.
   */
  private CheckReturnActivity target;

  /**
   * Each clickable view is kept only so unbind can remove its listener.
   */
  private View publicReturnView;

  private View chkSearchView;

  private View chkRiqiView;

  private View chkQyjlView;

  private View chkXzView;

  public CheckReturnActivity_ViewBinding(CheckReturnActivity target) {
    // The single-argument form uses the window's decor view as the root, so the activity's content
    // must already be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public CheckReturnActivity_ViewBinding(final CheckReturnActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting the description string, when the id
    // is missing under source. castView likewise throws when the view is not of the declared type.
    view = Utils.findRequiredView(source, R.id.public_return, "field 'publicReturn' and method 'onViewClicked'");
    target.publicReturn = Utils.castView(view, R.id.public_return, "field 'publicReturn'", ImageView.class);
    publicReturnView = view;
    // The debouncing listener drops a click that arrives before the previous click's posted
    // re-enable has run, so a quick double tap reaches onViewClicked once. The same setup repeats
    // for each clickable view below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step and are not kept in the
    // binding.
    target.publicTitle = Utils.findRequiredViewAsType(source, R.id.public_title, "field 'publicTitle'", TextView.class);
    target.cxlAll = Utils.findRequiredViewAsType(source, R.id.cxl_all, "field 'cxlAll'", TextView.class);
    target.chkRiqiTxt = Utils.findRequiredViewAsType(source, R.id.chk_riqi_txt, "field 'chkRiqiTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chk_riqi, "field 'chkRiqi' and method 'onViewClicked'");
    target.chkRiqi = Utils.castView(view, R.id.chk_riqi, "field 'chkRiqi'", LinearLayout.class);
    chkRiqiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chkQyjlTxt = Utils.findRequiredViewAsType(source, R.id.chk_qyjl_txt, "field 'chkQyjlTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chk_qyjl, "field 'chkQyjl' and method 'onViewClicked'");
    target.chkQyjl = Utils.castView(view, R.id.chk_qyjl, "field 'chkQyjl'", LinearLayout.class);
    chkQyjlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chk_xz, "field 'chkXz' and method 'onViewClicked'");
    target.chkXz = Utils.castView(view, R.id.chk_xz, "field 'chkXz'", LinearLayout.class);
    chkXzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chk_search, "field 'chkSearch' and method 'onViewClicked'");
    target.chkSearch = Utils.castView(view, R.id.chk_search, "field 'chkSearch'", LinearLayout.class);
    chkSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.finanRvNews = Utils.findRequiredViewAsType(source, R.id.finan_rv_news, "field 'finanRvNews'", PowerfulRecyclerView.class);
    target.finanRefreshLayout = Utils.findRequiredViewAsType(source, R.id.finan_refresh_layout, "field 'finanRefreshLayout'", BGARefreshLayout.class);
    target.finanTipView = Utils.findRequiredViewAsType(source, R.id.finan_tip_view, "field 'finanTipView'", TipView.class);
    target.finanFlContent = Utils.findRequiredViewAsType(source, R.id.finan_fl_content, "field 'finanFlContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CheckReturnActivity target = this.target;
    // Because target is cleared on the first call, any repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding the views, and any later use of them
    // fails with NullPointerException instead of touching a detached layout.
    target.publicReturn = null;
    target.publicTitle = null;
    target.cxlAll = null;
    target.chkRiqiTxt = null;
    target.chkRiqi = null;
    target.chkQyjlTxt = null;
    target.chkQyjl = null;
    target.chkXz = null;
    target.chkSearch = null;
    target.finanRvNews = null;
    target.finanRefreshLayout = null;
    target.finanTipView = null;
    target.finanFlContent = null;

    // Each anonymous listener captures target, so leaving the listeners in place would keep the
    // activity reachable from the views.
    publicReturnView.setOnClickListener(null);
    publicReturnView = null;
    chkSearchView.setOnClickListener(null);
    chkSearchView = null;
    chkRiqiView.setOnClickListener(null);
    chkRiqiView = null;
    chkQyjlView.setOnClickListener(null);
    chkQyjlView = null;
    chkXzView.setOnClickListener(null);
    chkXzView = null;
  }
}
