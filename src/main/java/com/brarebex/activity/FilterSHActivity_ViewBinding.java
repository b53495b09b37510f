/*
 * Connects FilterSHActivity's fields to the views in its layout, routes their clicks to its
 * onClick, and undoes both in unbind. The constructor looks up each id in source and casts it into
 * the matching field. For the eight clickable views it also keeps its own reference and sets a
 * DebouncingOnClickListener that forwards to target.onClick. unbind nulls the fields, removes the
 * listeners and drops target, so it can succeed once only.
 */
package com.brarebex.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

public class FilterSHActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private FilterSHActivity target;

  /**
   * Clickable views kept here so unbind can remove their listeners after the activity's fields are
   * nulled.
   */
  private View benyueView;
  private View jinriView;
  private View month3View;
  private View yearView;
  private View customizeView;
  private View date1View;
  private View date2View;
  private View okView;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set when this
   * runs.
   */
  public FilterSHActivity_ViewBinding(FilterSHActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FilterSHActivity_ViewBinding(final FilterSHActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent from source, so
    // every id bound here must exist in the layout.
    view = Utils.findRequiredView(source, R.id.tv_benyue, "field 'tv_benyue' and method 'onClick'");
    target.tv_benyue = Utils.castView(view, R.id.tv_benyue, "field 'tv_benyue'", TextView.class);
    benyueView = view;
    // Butterknife's debouncing listener drops clicks that follow too quickly upon one another,
    // then passes the view to onClick, which tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jinri, "field 'tv_jinri' and method 'onClick'");
    target.tv_jinri = Utils.castView(view, R.id.tv_jinri, "field 'tv_jinri'", TextView.class);
    jinriView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month3, "field 'tv_month3' and method 'onClick'");
    target.tv_month3 = Utils.castView(view, R.id.tv_month3, "field 'tv_month3'", TextView.class);
    month3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_year, "field 'tv_year' and method 'onClick'");
    target.tv_year = Utils.castView(view, R.id.tv_year, "field 'tv_year'", TextView.class);
    yearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customize, "field 'tv_customize' and method 'onClick'");
    target.tv_customize = Utils.castView(view, R.id.tv_customize, "field 'tv_customize'", TextView.class);
    customizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handling are found and cast in one step and keep no extra reference.
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_date1, "field 'tv_date1' and method 'onClick'");
    target.tv_date1 = Utils.castView(view, R.id.tv_date1, "field 'tv_date1'", TextView.class);
    date1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date2, "field 'tv_date2' and method 'onClick'");
    target.tv_date2 = Utils.castView(view, R.id.tv_date2, "field 'tv_date2'", TextView.class);
    date2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_bt_sts = Utils.findRequiredViewAsType(source, R.id.tv_bt_sts, "field 'tv_bt_sts'", TextView.class);
    target.ll_type_filter = Utils.findRequiredViewAsType(source, R.id.ll_type_filter, "field 'll_type_filter'", LinearLayout.class);
    target.ll_type_filter2 = Utils.findRequiredViewAsType(source, R.id.ll_type_filter2, "field 'll_type_filter2'", LinearLayout.class);
    target.rc_list = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rc_list'", RecyclerView.class);
    target.rc_list2 = Utils.findRequiredViewAsType(source, R.id.rc_list2, "field 'rc_list2'", RecyclerView.class);
    // tv_ok is bound for its click only; the activity has no field for it, so okView is the only
    // reference kept.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FilterSHActivity target = this.target;
    // A second unbind throws here instead of clearing the views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding the views after unbinding.
    target.tv_benyue = null;
    target.tv_jinri = null;
    target.tv_month3 = null;
    target.tv_year = null;
    target.tv_customize = null;
    target.tv_time = null;
    target.ll_time = null;
    target.tv_date1 = null;
    target.tv_date2 = null;
    target.tv_bt_sts = null;
    target.ll_type_filter = null;
    target.ll_type_filter2 = null;
    target.rc_list = null;
    target.rc_list2 = null;

    // Listeners are removed from the kept views so they no longer call into the activity.
    benyueView.setOnClickListener(null);
    benyueView = null;
    jinriView.setOnClickListener(null);
    jinriView = null;
    month3View.setOnClickListener(null);
    month3View = null;
    yearView.setOnClickListener(null);
    yearView = null;
    customizeView.setOnClickListener(null);
    customizeView = null;
    date1View.setOnClickListener(null);
    date1View = null;
    date2View.setOnClickListener(null);
    date2View = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
