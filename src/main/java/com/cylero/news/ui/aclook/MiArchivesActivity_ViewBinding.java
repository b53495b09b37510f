/*
 * Binds the views of a MiArchivesActivity layout into the activity's fields, routes clicks on five
 * of them to the activity's onViewClicked, and undoes all of it in unbind. The constructor looks
 * up each view by id under a source root and throws at once if a view is missing or has the wrong
 * type. It keeps its own references to the five clickable views so unbind can detach their
 * listeners. unbind may be called only once; a second call throws.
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

public class MiArchivesActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and set to null there, which is how a repeated unbind is detected.
   */
  private MiArchivesActivity target;

  /**
   * Kept apart from the target's field so its listener can still be removed after unbind has
   * cleared that field.
   */
  private View publicReturnView;

  private View mdxlSearchView;

  private View mdxlRiqiView;

  private View mdxlQyjlView;

  private View mdxlPaixuView;

  /**
   * Searches under the window's decor view, so the activity's content view must already be set
   * when this runs; otherwise the required lookups throw.
   */
  public MiArchivesActivity_ViewBinding(MiArchivesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MiArchivesActivity_ViewBinding(final MiArchivesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field if the id is absent
    // or the view is not a TextView.
    target.publicTitle = Utils.findRequiredViewAsType(source, R.id.public_title, "field 'publicTitle'", TextView.class);
    // Looked up once as a plain View and then cast, so one instance serves both the field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.public_return, "field 'publicReturn' and method 'onViewClicked'");
    target.publicReturn = Utils.castView(view, R.id.public_return, "field 'publicReturn'", ImageView.class);
    publicReturnView = view;
    // The debouncing listener ignores clicks that arrive while an earlier debounced click is still
    // being handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method, and the activity tells them apart by the view's
        // id.
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only, with no listener, so unbind has nothing to detach for it.
    target.mdxl_xz = Utils.findRequiredViewAsType(source, R.id.mdxl_xz, "field 'mdxl_xz'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.mdxl_search, "field 'mdxlSearch' and method 'onViewClicked'");
    target.mdxlSearch = Utils.castView(view, R.id.mdxl_search, "field 'mdxlSearch'", LinearLayout.class);
    mdxlSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mdxlRiqiTxt = Utils.findRequiredViewAsType(source, R.id.mdxl_riqi_txt, "field 'mdxlRiqiTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mdxl_riqi, "field 'mdxlRiqi' and method 'onViewClicked'");
    target.mdxlRiqi = Utils.castView(view, R.id.mdxl_riqi, "field 'mdxlRiqi'", LinearLayout.class);
    mdxlRiqiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mdxlQyjlTxt = Utils.findRequiredViewAsType(source, R.id.mdxl_qyjl_txt, "field 'mdxlQyjlTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mdxl_qyjl, "field 'mdxlQyjl' and method 'onViewClicked'");
    target.mdxlQyjl = Utils.castView(view, R.id.mdxl_qyjl, "field 'mdxlQyjl'", LinearLayout.class);
    mdxlQyjlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mdxlPaiXuTxt = Utils.findRequiredViewAsType(source, R.id.mdxl_paiXu_txt, "field 'mdxlPaiXuTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mdxl_paixu, "field 'mdxlPaixu' and method 'onViewClicked'");
    target.mdxlPaixu = Utils.castView(view, R.id.mdxl_paixu, "field 'mdxlPaixu'", LinearLayout.class);
    mdxlPaixuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining bindings are field-only lookups with no click handling.
    target.finanTipView = Utils.findRequiredViewAsType(source, R.id.finan_tip_view, "field 'finanTipView'", TipView.class);
    target.finanRvNews = Utils.findRequiredViewAsType(source, R.id.finan_rv_news, "field 'finanRvNews'", PowerfulRecyclerView.class);
    target.finanFlContent = Utils.findRequiredViewAsType(source, R.id.finan_fl_content, "field 'finanFlContent'", FrameLayout.class);
    target.finanRefreshLayout = Utils.findRequiredViewAsType(source, R.id.finan_refresh_layout, "field 'finanRefreshLayout'", BGARefreshLayout.class);
    target.cxlAll = Utils.findRequiredViewAsType(source, R.id.cxl_all, "field 'cxlAll'", TextView.class);
  }

  @Override
  public void unbind() {
    MiArchivesActivity target = this.target;
    // Turns a second unbind into a clear exception instead of a NullPointerException on the view
    // references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these activity fields throws a NullPointerException, so the activity
    // must not touch them once unbound.
    target.publicTitle = null;
    target.publicReturn = null;
    target.mdxl_xz = null;
    target.mdxlSearch = null;
    target.mdxlRiqiTxt = null;
    target.mdxlRiqi = null;
    target.mdxlQyjlTxt = null;
    target.mdxlQyjl = null;
    target.mdxlPaiXuTxt = null;
    target.mdxlPaixu = null;
    target.finanTipView = null;
    target.finanRvNews = null;
    target.finanFlContent = null;
    target.finanRefreshLayout = null;
    target.cxlAll = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the target activity.
    publicReturnView.setOnClickListener(null);
    publicReturnView = null;
    mdxlSearchView.setOnClickListener(null);
    mdxlSearchView = null;
    mdxlRiqiView.setOnClickListener(null);
    mdxlRiqiView = null;
    mdxlQyjlView.setOnClickListener(null);
    mdxlQyjlView = null;
    mdxlPaixuView.setOnClickListener(null);
    mdxlPaixuView = null;
  }
}
