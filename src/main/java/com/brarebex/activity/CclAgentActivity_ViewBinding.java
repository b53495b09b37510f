/*
 * Connects a CclAgentActivity to the views in its layout, and removes those links again when
 * unbind is called. The constructor looks up six views by id and stores them in the activity's
 * fields. It also attaches a click listener to three layout rows, and each listener sends the
 * clicked view to the activity's single onClick method. The three clickable rows are kept in
 * fields of this class so that unbind can detach their listeners. unbind may run only once, after
 * a constructor has completed.
 */
package com.brarebex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;

public class CclAgentActivity_ViewBinding implements Unbinder {
  private CclAgentActivity target;

  private View viewLlSearch;

  private View viewLlCcl;

  private View viewLlZjl;

  @UiThread
  public CclAgentActivity_ViewBinding(CclAgentActivity target) {
    // With this constructor, ids are looked up in the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CclAgentActivity_ViewBinding(final CclAgentActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup stops binding with an exception if the id is not in the layout or the
    // view has another type.
    target.rc_list = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rc_list'", RecyclerView.class);
    target.mHintLayout = Utils.findRequiredViewAsType(source, R.id.hl_status_hint, "field 'mHintLayout'", HintLayout.class);
    target.tv_filter_txt = Utils.findRequiredViewAsType(source, R.id.tv_filter_txt, "field 'tv_filter_txt'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.img_zjl = Utils.findRequiredViewAsType(source, R.id.img_zjl, "field 'img_zjl'", ImageView.class);
    target.img_ccl = Utils.findRequiredViewAsType(source, R.id.img_ccl, "field 'img_ccl'", ImageView.class);
    // All three rows share one handler, so the activity's onClick must use the clicked view's id
    // to tell them apart.
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onClick'");
    viewLlSearch = view;
    // The debouncing listener drops rapid repeated clicks, so one tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ccl, "method 'onClick'");
    viewLlCcl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zjl, "method 'onClick'");
    viewLlZjl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CclAgentActivity target = this.target;
    // A second call fails here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_list = null;
    target.mHintLayout = null;
    target.tv_filter_txt = null;
    target.tv_count = null;
    target.img_zjl = null;
    target.img_ccl = null;

    viewLlSearch.setOnClickListener(null);
    viewLlSearch = null;
    viewLlCcl.setOnClickListener(null);
    viewLlCcl = null;
    viewLlZjl.setOnClickListener(null);
    viewLlZjl = null;
  }
}
