/*
 * Binds views from a CheckRankActivity layout to the activity's fields, and routes five clickable
 * views to the activity's single onViewClicked method. The constructor looks up each view by
 * resource id under the source view and casts it to the field's type. It also keeps the clickable
 * views in its own fields so their listeners can be removed later. unbind may run only once after
 * construction: it clears the activity fields, then detaches and drops each stored listener.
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

public class CheckRankActivity_ViewBinding implements Unbinder {
  private CheckRankActivity target;

  private View view7f0a06c2;

  private View view7f0a01aa;

  private View view7f0a01a3;

  private View view7f0a01a7;

  private View view7f0a01a4;

  public CheckRankActivity_ViewBinding(CheckRankActivity target) {
    // Uses the decor view as the source, so the whole window is searched; the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CheckRankActivity_ViewBinding(final CheckRankActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has the wrong type, so a layout change fails here rather than as a later null.
    target.publicTitle = Utils.findRequiredViewAsType(source, R.id.public_title, "field 'publicTitle'", TextView.class);
    // For clickable views the lookup and the cast are separate steps, so the raw View can be
    // stored and given a listener. The description names both the field and the method for the
    // error message.
    view = Utils.findRequiredView(source, R.id.public_return, "field 'publicReturn' and method 'onViewClicked'");
    target.publicReturn = Utils.castView(view, R.id.public_return, "field 'publicReturn'", ImageView.class);
    view7f0a06c2 = view;
    // DebouncingOnClickListener drops a rapid repeat click. All five handlers call the same
    // onViewClicked, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cxl_search, "field 'cxlSearch' and method 'onViewClicked'");
    target.cxlSearch = Utils.castView(view, R.id.cxl_search, "field 'cxlSearch'", LinearLayout.class);
    view7f0a01aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cxlPaiXuTxt = Utils.findRequiredViewAsType(source, R.id.cxl_paiXu_txt, "field 'cxlPaiXuTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cxl_paixu, "field 'cxlPaixu' and method 'onViewClicked'");
    target.cxlPaixu = Utils.castView(view, R.id.cxl_paixu, "field 'cxlPaixu'", LinearLayout.class);
    view7f0a01a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cxlRiqiTxt = Utils.findRequiredViewAsType(source, R.id.cxl_riqi_txt, "field 'cxlRiqiTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cxl_riqi, "field 'cxlRiqi' and method 'onViewClicked'");
    target.cxlRiqi = Utils.castView(view, R.id.cxl_riqi, "field 'cxlRiqi'", LinearLayout.class);
    view7f0a01a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cxlQyjlTxt = Utils.findRequiredViewAsType(source, R.id.cxl_qyjl_txt, "field 'cxlQyjlTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cxl_qyjl, "field 'cxlQyjl' and method 'onViewClicked'");
    target.cxlQyjl = Utils.castView(view, R.id.cxl_qyjl, "field 'cxlQyjl'", LinearLayout.class);
    view7f0a01a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get no listener, so no reference to them is kept for unbind.
    target.cxlXz = Utils.findRequiredViewAsType(source, R.id.cxl_xz, "field 'cxlXz'", LinearLayout.class);
    target.finanTipView = Utils.findRequiredViewAsType(source, R.id.finan_tip_view, "field 'finanTipView'", TipView.class);
    target.finanRvNews = Utils.findRequiredViewAsType(source, R.id.finan_rv_news, "field 'finanRvNews'", PowerfulRecyclerView.class);
    target.finanFlContent = Utils.findRequiredViewAsType(source, R.id.finan_fl_content, "field 'finanFlContent'", FrameLayout.class);
    target.finanRefreshLayout = Utils.findRequiredViewAsType(source, R.id.finan_refresh_layout, "field 'finanRefreshLayout'", BGARefreshLayout.class);
    target.cxlAll = Utils.findRequiredViewAsType(source, R.id.cxl_all, "field 'cxlAll'", TextView.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local and the field is nulled before any clearing, so a second unbind
    // throws instead of running again.
    CheckRankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicTitle = null;
    target.publicReturn = null;
    target.cxlSearch = null;
    target.cxlPaiXuTxt = null;
    target.cxlPaixu = null;
    target.cxlRiqiTxt = null;
    target.cxlRiqi = null;
    target.cxlQyjlTxt = null;
    target.cxlQyjl = null;
    target.cxlXz = null;
    target.finanTipView = null;
    target.finanRvNews = null;
    target.finanFlContent = null;
    target.finanRefreshLayout = null;
    target.cxlAll = null;

    // Listeners are removed through the stored views, because the activity fields were just
    // nulled. Removing them releases each anonymous listener's reference to the activity.
    view7f0a06c2.setOnClickListener(null);
    view7f0a06c2 = null;
    view7f0a01aa.setOnClickListener(null);
    view7f0a01aa = null;
    view7f0a01a3.setOnClickListener(null);
    view7f0a01a3 = null;
    view7f0a01a7.setOnClickListener(null);
    view7f0a01a7 = null;
    view7f0a01a4.setOnClickListener(null);
    view7f0a01a4 = null;
  }
}
