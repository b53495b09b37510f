/*
 * Connects QXCompleteActivity's view fields to views in its layout and clears them again. As with
 * the product record binding, the one-argument constructor searches from the window's decor view,
 * and each lookup throws if an id is missing or the view has the wrong type. No click handlers are
 * installed, so unbind only nulls the fields and needs no saved view.
 */
package com.brarebex.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

@SuppressWarnings("unchecked")
public class QXCompleteActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means this binding has already been released.
   */
  private QXCompleteActivity target;

  public QXCompleteActivity_ViewBinding(QXCompleteActivity target) {
    // Lookup starts from the decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public QXCompleteActivity_ViewBinding(QXCompleteActivity target, View source) {
    this.target = target;

    // Each lookup is independent; the first failure aborts construction and leaves the fields
    // assigned before it in place.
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
    // The five amount fields and the repair-model field are all bound as TextView, so changing any
    // of them to another view type in the layout makes its lookup throw.
    target.tv_wx_amount = Utils.findRequiredViewAsType(source, R.id.tv_wx_amount, "field 'tv_wx_amount'", TextView.class);
    target.tv_sm_amount = Utils.findRequiredViewAsType(source, R.id.tv_sm_amount, "field 'tv_sm_amount'", TextView.class);
    target.tv_yc_amount = Utils.findRequiredViewAsType(source, R.id.tv_yc_amount, "field 'tv_yc_amount'", TextView.class);
    target.tv_qt_amount = Utils.findRequiredViewAsType(source, R.id.tv_qt_amount, "field 'tv_qt_amount'", TextView.class);
    target.tv_pj_amount = Utils.findRequiredViewAsType(source, R.id.tv_pj_amount, "field 'tv_pj_amount'", TextView.class);
    target.tv_weixiu_model = Utils.findRequiredViewAsType(source, R.id.tv_weixiu_model, "field 'tv_weixiu_model'", TextView.class);
    // The only non-text view bound here; its adapter and layout manager are set elsewhere.
    target.rc_jieguo = Utils.findRequiredViewAsType(source, R.id.rc_jieguo, "field 'rc_jieguo'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QXCompleteActivity target = this.target;
    // Guards against a double unbind with the same exception as the other binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views even while the activity object itself may still be
    // referenced.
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
    target.tv_wx_amount = null;
    target.tv_sm_amount = null;
    target.tv_yc_amount = null;
    target.tv_qt_amount = null;
    target.tv_pj_amount = null;
    target.tv_weixiu_model = null;
    target.rc_jieguo = null;
  }
}
