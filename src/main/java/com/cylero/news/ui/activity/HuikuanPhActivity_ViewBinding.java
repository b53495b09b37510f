/*
 * Binds the list, time label, sort icon, refresh layout and hint layout to the activity's fields,
 * and sends debounced ll_sort clicks to onViewClicked. unbind clears all of these once.
 */
package com.cylero.news.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HuikuanPhActivity_ViewBinding implements Unbinder {
  private HuikuanPhActivity target;

  private View llSortView;

  public HuikuanPhActivity_ViewBinding(HuikuanPhActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws when the id is missing or the view has the wrong type, so the layout must
   * contain all five views.
   */
  public HuikuanPhActivity_ViewBinding(final HuikuanPhActivity target, View source) {
    this.target = target;

    View view;
    target.rc_list = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rc_list'", RecyclerView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.img_sort = Utils.findRequiredViewAsType(source, R.id.img_sort, "field 'img_sort'", ImageView.class);
    target.rl_refresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'rl_refresh'", SmartRefreshLayout.class);
    target.mHintLayout = Utils.findRequiredViewAsType(source, R.id.mHintLayout, "field 'mHintLayout'", HintLayout.class);
    // ll_sort has no field; llSortView keeps the reference only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.ll_sort, "method 'onViewClicked'");
    llSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because onViewClicked picks its action by the view's id.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HuikuanPhActivity target = this.target;
    // A second unbind fails fast instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_list = null;
    target.tv_time = null;
    target.img_sort = null;
    target.rl_refresh = null;
    target.mHintLayout = null;

    llSortView.setOnClickListener(null);
    llSortView = null;
  }
}
