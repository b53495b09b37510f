/*
 * Binds the views of InstallInfoActivity's layout to the activity's fields, sends clicks on twelve
 * views to the activity's single onClick method, and undoes both in unbind. The constructor looks
 * up each view by ID under a root view and stores it in the activity. For each clickable view it
 * also keeps its own reference in a private field, so unbind can detach the listener even when the
 * activity has no field for that view. The constructor must run once after the layout is set, and
 * unbind once afterwards; a second unbind throws.
 */
package com.brarebex.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

public class InstallInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private InstallInfoActivity target;

  /**
   * Same object as target.img_zm, held here because unbind clears the activity field before it
   * removes the listener through this reference.
   */
  private View imgZmView;

  private View imgYhView;

  private View imgTqView;

  private View imgWgView;

  /**
   * The activity has no field for this view, so this is the only reference unbind can use to
   * remove its listener; the same holds for the fields after it.
   */
  private View tvYlZmView;

  private View tvYlTqView;

  private View tvYlWgView;

  private View imgSlZmView;

  private View imgSlTqView;

  private View imgSlWgView;

  private View tvYhWgView;

  private View imgYhWgView;

  /**
   * Uses the window's decor view as the search root, so each ID is looked up across the whole
   * window; the activity's content view must already be set or the first required lookup fails.
   */
  @UiThread
  public InstallInfoActivity_ViewBinding(InstallInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InstallInfoActivity_ViewBinding(final InstallInfoActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; its value is copied to the matching private field
    // before the next lookup overwrites it.
    View view;
    // Plain field bindings: found and cast in one step, with no listener attached.
    target.tv_arr_name = Utils.findRequiredViewAsType(source, R.id.tv_arr_name, "field 'tv_arr_name'", TextView.class);
    target.tv_arr_phone = Utils.findRequiredViewAsType(source, R.id.tv_arr_phone, "field 'tv_arr_phone'", TextView.class);
    target.tv_arr_address = Utils.findRequiredViewAsType(source, R.id.tv_arr_address, "field 'tv_arr_address'", TextView.class);
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.tv_product_type = Utils.findRequiredViewAsType(source, R.id.tv_product_type, "field 'tv_product_type'", TextView.class);
    target.tv_product_sn = Utils.findRequiredViewAsType(source, R.id.tv_product_sn, "field 'tv_product_sn'", TextView.class);
    target.tv_az_date = Utils.findRequiredViewAsType(source, R.id.tv_az_date, "field 'tv_az_date'", TextView.class);
    target.tv_fenxiao_name = Utils.findRequiredViewAsType(source, R.id.tv_fenxiao_name, "field 'tv_fenxiao_name'", TextView.class);
    target.tv_memo = Utils.findRequiredViewAsType(source, R.id.tv_memo, "field 'tv_memo'", TextView.class);
    target.tv_wxr = Utils.findRequiredViewAsType(source, R.id.tv_wxr, "field 'tv_wxr'", TextView.class);
    target.tv_fujl_name = Utils.findRequiredViewAsType(source, R.id.tv_fujl_name, "field 'tv_fujl_name'", TextView.class);
    target.tv_az_amount = Utils.findRequiredViewAsType(source, R.id.tv_az_amount, "field 'tv_az_amount'", TextView.class);
    target.tv_sm_amount = Utils.findRequiredViewAsType(source, R.id.tv_sm_amount, "field 'tv_sm_amount'", TextView.class);
    target.tv_yc_amount = Utils.findRequiredViewAsType(source, R.id.tv_yc_amount, "field 'tv_yc_amount'", TextView.class);
    target.tv_qt_amount = Utils.findRequiredViewAsType(source, R.id.tv_qt_amount, "field 'tv_qt_amount'", TextView.class);
    target.tv_dxyz = Utils.findRequiredViewAsType(source, R.id.tv_dxyz, "field 'tv_dxyz'", TextView.class);
    target.tv_pj_amount = Utils.findRequiredViewAsType(source, R.id.tv_pj_amount, "field 'tv_pj_amount'", TextView.class);
    target.rc_jieguo = Utils.findRequiredViewAsType(source, R.id.rc_jieguo, "field 'rc_jieguo'", RecyclerView.class);
    target.ll_bohui = Utils.findRequiredViewAsType(source, R.id.ll_bohui, "field 'll_bohui'", LinearLayout.class);
    // For views that are both a field and a click target, the view is found once, then cast for
    // the field and kept untyped for the listener.
    view = Utils.findRequiredView(source, R.id.img_zm, "field 'img_zm' and method 'onClick'");
    target.img_zm = Utils.castView(view, R.id.img_zm, "field 'img_zm'", ImageView.class);
    imgZmView = view;
    // DebouncingOnClickListener drops clicks while its enabled flag is off and turns the flag back
    // on with a post to the main thread, so a fast double tap reaches onClick once. The flag is
    // shared by all such listeners, so a click on one bound view also blocks the others until the
    // reset. Every listener here forwards to the same onClick and passes the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_yh, "field 'img_yh' and method 'onClick'");
    target.img_yh = Utils.castView(view, R.id.img_yh, "field 'img_yh'", ImageView.class);
    imgYhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_tq, "field 'img_tq' and method 'onClick'");
    target.img_tq = Utils.castView(view, R.id.img_tq, "field 'img_tq'", ImageView.class);
    imgTqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_wg, "field 'img_wg' and method 'onClick'");
    target.img_wg = Utils.castView(view, R.id.img_wg, "field 'img_wg'", ImageView.class);
    imgWgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound between the click targets, but gets no listener.
    target.rl_is_yhq = Utils.findRequiredViewAsType(source, R.id.rl_is_yhq, "field 'rl_is_yhq'", RelativeLayout.class);
    // From here on the views are click targets only: the description names just the method, no
    // cast is done, and the activity gets no reference.
    view = Utils.findRequiredView(source, R.id.tv_yl_zm, "method 'onClick'");
    tvYlZmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yl_tq, "method 'onClick'");
    tvYlTqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yl_wg, "method 'onClick'");
    tvYlWgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_sl_zm, "method 'onClick'");
    imgSlZmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_sl_tq, "method 'onClick'");
    imgSlTqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_sl_wg, "method 'onClick'");
    imgSlWgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yh_wg, "method 'onClick'");
    tvYhWgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_yh_wg, "method 'onClick'");
    imgYhWgView = view;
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
    InstallInfoActivity target = this.target;
    // target is nulled before anything is cleared, so a second call fails here instead of
    // dereferencing the private view fields, which are null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_arr_name = null;
    target.tv_arr_phone = null;
    target.tv_arr_address = null;
    target.tv_product_name = null;
    target.tv_product_type = null;
    target.tv_product_sn = null;
    target.tv_az_date = null;
    target.tv_fenxiao_name = null;
    target.tv_memo = null;
    target.tv_wxr = null;
    target.tv_fujl_name = null;
    target.tv_az_amount = null;
    target.tv_sm_amount = null;
    target.tv_yc_amount = null;
    target.tv_qt_amount = null;
    target.tv_dxyz = null;
    target.tv_pj_amount = null;
    target.rc_jieguo = null;
    target.ll_bohui = null;
    target.img_zm = null;
    target.img_yh = null;
    target.img_tq = null;
    target.img_wg = null;
    target.rl_is_yhq = null;

    // Each listener is detached before its reference is dropped; the reverse order would leave no
    // way to reach the view.
    imgZmView.setOnClickListener(null);
    imgZmView = null;
    imgYhView.setOnClickListener(null);
    imgYhView = null;
    imgTqView.setOnClickListener(null);
    imgTqView = null;
    imgWgView.setOnClickListener(null);
    imgWgView = null;
    tvYlZmView.setOnClickListener(null);
    tvYlZmView = null;
    tvYlTqView.setOnClickListener(null);
    tvYlTqView = null;
    tvYlWgView.setOnClickListener(null);
    tvYlWgView = null;
    imgSlZmView.setOnClickListener(null);
    imgSlZmView = null;
    imgSlTqView.setOnClickListener(null);
    imgSlTqView = null;
    imgSlWgView.setOnClickListener(null);
    imgSlWgView = null;
    tvYhWgView.setOnClickListener(null);
    tvYhWgView = null;
    imgYhWgView.setOnClickListener(null);
    imgYhWgView = null;
  }
}
