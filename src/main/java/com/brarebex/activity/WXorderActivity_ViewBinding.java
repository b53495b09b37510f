/*
 * Finds the order activity's text views and two buttons in the given root and stores them on its
 * fields. It attaches a debouncing click listener to each of the accept, call and repair buttons,
 * which forwards the tapped view to target.onClick. The call button has no field, so its view is
 * kept only here for unbinding. unbind clears the activity's fields, removes the three listeners
 * and can be called only once.
 */
package com.brarebex.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

/**
 * Binds WXorderActivity's order views and routes taps on the accept, call and repair buttons to target.onClick.
 */
public class WXorderActivity_ViewBinding implements Unbinder {
  private WXorderActivity target;

  /**
   * Each button view is kept so unbind can detach its listener; the activity's own fields are
   * nulled separately.
   */
  private View btnJiedanView;

  private View btnLianxiView;

  private View btnWeixiuView;

  public WXorderActivity_ViewBinding(WXorderActivity target) {
    // Uses the window's decor view as the root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public WXorderActivity_ViewBinding(final WXorderActivity target, View source) {
    this.target = target;

    View view;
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
    target.tv_srv_sts = Utils.findRequiredViewAsType(source, R.id.tv_srv_sts, "field 'tv_srv_sts'", TextView.class);
    // findRequiredView throws, naming the field and method, when the id is missing from the
    // layout; castView then checks that the view is a Button.
    view = Utils.findRequiredView(source, R.id.btn_jiedan, "field 'btn_jiedan' and method 'onClick'");
    target.btn_jiedan = Utils.castView(view, R.id.btn_jiedan, "field 'btn_jiedan'", Button.class);
    btnJiedanView = view;
    // DebouncingOnClickListener ignores further taps until a reset it posts to the main thread
    // runs, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick switches on the view id, so passing the tapped view lets one handler serve all
        // three buttons.
        target.onClick(p0);
      }
    });
    // Found only to attach the listener; the activity has no field for this button.
    view = Utils.findRequiredView(source, R.id.btn_lianxi, "method 'onClick'");
    btnLianxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_weixiu, "field 'btn_weixiu' and method 'onClick'");
    target.btn_weixiu = Utils.castView(view, R.id.btn_weixiu, "field 'btn_weixiu'", Button.class);
    btnWeixiuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WXorderActivity target = this.target;
    // A second call throws instead of clearing twice.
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
    target.tv_srv_sts = null;
    target.btn_jiedan = null;
    target.btn_weixiu = null;

    // Listeners are removed so the views no longer reach the activity through target.
    btnJiedanView.setOnClickListener(null);
    btnJiedanView = null;
    btnLianxiView.setOnClickListener(null);
    btnLianxiView = null;
    btnWeixiuView.setOnClickListener(null);
    btnWeixiuView = null;
  }
}
