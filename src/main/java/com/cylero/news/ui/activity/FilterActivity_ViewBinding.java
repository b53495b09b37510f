/*
 * Wires FilterActivity's annotated fields and click handler to the inflated layout, in the form
 * ButterKnife.bind uses. The constructor looks up each id under the source view, assigns the typed
 * view to the activity field, and routes its clicks to onViewClicked through a debouncing
 * listener. Clickable views are also kept in private fields so unbind can detach their listeners.
 * unbind clears the activity's fields and listeners, and may run only once.
 */
package com.cylero.news.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

public class FilterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private FilterActivity target;

  /**
   * Kept only so unbind can remove the click listeners; the activity never reads these.
   */
  private View benyueView;
  private View jinriView;
  private View month3View;
  private View yearView;
  private View customizeView;
  private View date1View;
  private View date2View;
  private View paymentBackView;
  private View okView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole content of the
   * activity.
   */
  public FilterActivity_ViewBinding(FilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FilterActivity_ViewBinding(final FilterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this field and method if the layout
    // has no such id, so a missing view fails at bind time, not on first use.
    view = Utils.findRequiredView(source, R.id.tv_benyue, "field 'tv_benyue' and method 'onViewClicked'");
    target.tv_benyue = Utils.castView(view, R.id.tv_benyue, "field 'tv_benyue'", TextView.class);
    benyueView = view;
    // The debouncing listener ignores further clicks until its reset runs on the main thread, so a
    // quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jinri, "field 'tv_jinri' and method 'onViewClicked'");
    target.tv_jinri = Utils.castView(view, R.id.tv_jinri, "field 'tv_jinri'", TextView.class);
    jinriView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month3, "field 'tv_month3' and method 'onViewClicked'");
    target.tv_month3 = Utils.castView(view, R.id.tv_month3, "field 'tv_month3'", TextView.class);
    month3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_year, "field 'tv_year' and method 'onViewClicked'");
    target.tv_year = Utils.castView(view, R.id.tv_year, "field 'tv_year'", TextView.class);
    yearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customize, "field 'tv_customize' and method 'onViewClicked'");
    target.tv_customize = Utils.castView(view, R.id.tv_customize, "field 'tv_customize'", TextView.class);
    customizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only; no click handler is attached.
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_date1, "field 'tv_date1' and method 'onViewClicked'");
    target.tv_date1 = Utils.castView(view, R.id.tv_date1, "field 'tv_date1'", TextView.class);
    date1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date2, "field 'tv_date2' and method 'onViewClicked'");
    target.tv_date2 = Utils.castView(view, R.id.tv_date2, "field 'tv_date2'", TextView.class);
    date2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_fenxiao_name = Utils.findRequiredViewAsType(source, R.id.tv_fenxiao_name, "field 'tv_fenxiao_name'", TextView.class);
    target.rc_fenxiao = Utils.findRequiredViewAsType(source, R.id.rc_fenxiao, "field 'rc_fenxiao'", RecyclerView.class);
    // Bound for clicks only; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.payment_back, "method 'onViewClicked'");
    paymentBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FilterActivity target = this.target;
    // A second call throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's bound view fields are null, so any later callback that
    // touches them, such as a late network response, would hit null.
    target.tv_benyue = null;
    target.tv_jinri = null;
    target.tv_month3 = null;
    target.tv_year = null;
    target.tv_customize = null;
    target.tv_time = null;
    target.ll_time = null;
    target.tv_date1 = null;
    target.tv_date2 = null;
    target.tv_fenxiao_name = null;
    target.rc_fenxiao = null;

    // Removing each listener drops the inner classes' reference to the activity before the stored
    // view references are cleared.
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
    paymentBackView.setOnClickListener(null);
    paymentBackView = null;
    okView.setOnClickListener(null);
    okView = null;
  }
}
