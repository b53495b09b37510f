/*
 * Looks up the views of a CheckAchievementActivity layout, stores them in the activity's fields,
 * and sends clicks on five of them to the activity's single onViewClicked method. The clicked view
 * is passed along, so the activity tells the buttons apart by the view or its id. All lookups
 * happen once in the constructor. unbind later reverses the work by clearing each field and
 * detaching the five listeners, and it may run only once per binding.
 */
package com.cylero.news.ui.aclook;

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

public class CheckAchievementActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private CheckAchievementActivity target;

  /**
   * This and the next four fields keep each view that received a click listener, so unbind can
   * detach it after the activity's own fields have been nulled.
   */
  private View publicReturnClickTarget;

  private View jrtsSearchClickTarget;

  private View jrtsShaixuanClickTarget;

  private View jrtsZhuangtaiClickTarget;

  private View jrtsQyjlClickTarget;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set, or
   * the required lookups below fail.
   */
  public CheckAchievementActivity_ViewBinding(CheckAchievementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of another type makes Butter Knife throw
   * IllegalStateException, naming the quoted field, and binding stops there with earlier fields
   * already set.
   */
  public CheckAchievementActivity_ViewBinding(final CheckAchievementActivity target,
      View source) {
    this.target = target;

    View view;
    target.publicTitle = Utils.findRequiredViewAsType(source, R.id.public_title, "field 'publicTitle'", TextView.class);
    // Clickable views are found once as a plain View and then cast, so the same instance serves as
    // the activity field, the listener host and the stored click target.
    view = Utils.findRequiredView(source, R.id.public_return, "field 'publicReturn' and method 'onViewClicked'");
    target.publicReturn = Utils.castView(view, R.id.public_return, "field 'publicReturn'", ImageView.class);
    publicReturnClickTarget = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread re-enables it
    // after the first one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.paymentTopTitle = Utils.findRequiredViewAsType(source, R.id.payment_top_title, "field 'paymentTopTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.jrts_search, "field 'jrtsSearch' and method 'onViewClicked'");
    target.jrtsSearch = Utils.castView(view, R.id.jrts_search, "field 'jrtsSearch'", LinearLayout.class);
    jrtsSearchClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jrtsShaixuanTxt = Utils.findRequiredViewAsType(source, R.id.jrts_shaixuan_txt, "field 'jrtsShaixuanTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jrts_shaixuan, "field 'jrtsShaixuan' and method 'onViewClicked'");
    target.jrtsShaixuan = Utils.castView(view, R.id.jrts_shaixuan, "field 'jrtsShaixuan'", LinearLayout.class);
    jrtsShaixuanClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jrtsZhuangtaiTxt = Utils.findRequiredViewAsType(source, R.id.jrts_zhuangtai_txt, "field 'jrtsZhuangtaiTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jrts_zhuangtai, "field 'jrtsZhuangtai' and method 'onViewClicked'");
    target.jrtsZhuangtai = Utils.castView(view, R.id.jrts_zhuangtai, "field 'jrtsZhuangtai'", LinearLayout.class);
    jrtsZhuangtaiClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jrtsQyjlTxt = Utils.findRequiredViewAsType(source, R.id.jrts_qyjl_txt, "field 'jrtsQyjlTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jrts_qyjl, "field 'jrtsQyjl' and method 'onViewClicked'");
    target.jrtsQyjl = Utils.castView(view, R.id.jrts_qyjl, "field 'jrtsQyjl'", LinearLayout.class);
    jrtsQyjlClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views get no listener; the activity reaches them only through its fields.
    target.jrtsXz = Utils.findRequiredViewAsType(source, R.id.jrts_xz, "field 'jrtsXz'", LinearLayout.class);
    target.finanTipView = Utils.findRequiredViewAsType(source, R.id.finan_tip_view, "field 'finanTipView'", TipView.class);
    target.finanRvNews = Utils.findRequiredViewAsType(source, R.id.finan_rv_news, "field 'finanRvNews'", PowerfulRecyclerView.class);
    target.finanFlContent = Utils.findRequiredViewAsType(source, R.id.finan_fl_content, "field 'finanFlContent'", FrameLayout.class);
    target.finanRefreshLayout = Utils.findRequiredViewAsType(source, R.id.finan_refresh_layout, "field 'finanRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  public void unbind() {
    CheckAchievementActivity target = this.target;
    // target is read and nulled before anything else, so a repeated unbind fails here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's views be released while this binding object is still
    // referenced.
    target.publicTitle = null;
    target.publicReturn = null;
    target.paymentTopTitle = null;
    target.jrtsSearch = null;
    target.jrtsShaixuanTxt = null;
    target.jrtsShaixuan = null;
    target.jrtsZhuangtaiTxt = null;
    target.jrtsZhuangtai = null;
    target.jrtsQyjlTxt = null;
    target.jrtsQyjl = null;
    target.jrtsXz = null;
    target.finanTipView = null;
    target.finanRvNews = null;
    target.finanFlContent = null;
    target.finanRefreshLayout = null;

    // Listeners are removed through the stored click targets, because the matching activity fields
    // were already cleared above.
    publicReturnClickTarget.setOnClickListener(null);
    publicReturnClickTarget = null;
    jrtsSearchClickTarget.setOnClickListener(null);
    jrtsSearchClickTarget = null;
    jrtsShaixuanClickTarget.setOnClickListener(null);
    jrtsShaixuanClickTarget = null;
    jrtsZhuangtaiClickTarget.setOnClickListener(null);
    jrtsZhuangtaiClickTarget = null;
    jrtsQyjlClickTarget.setOnClickListener(null);
    jrtsQyjlClickTarget = null;
  }
}
