/*
 * Wires RepairCompleteActivity to its layout by looking up twenty-one views and storing each in
 * the matching activity field. Seventeen of them are TextViews, two are RadioButtons and two are
 * RecyclerViews. No click listeners are attached, so unbind only clears the fields and the stored
 * target.
 */
package com.brarebex.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

public class RepairCompleteActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses the null value to detect a repeated
   * call.
   */
  private RepairCompleteActivity target;

  public RepairCompleteActivity_ViewBinding(RepairCompleteActivity target) {
    // Searches from the window's decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view must contain every id listed below, or construction fails on the first missing
   * or mistyped one.
   */
  public RepairCompleteActivity_ViewBinding(RepairCompleteActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class;
    // the quoted text names the field in that error.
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
    // The amount fields and tv_weixiu_model are the TextViews this screen binds beyond those
    // shared with the order detail screen.
    target.tv_wx_amount = Utils.findRequiredViewAsType(source, R.id.tv_wx_amount, "field 'tv_wx_amount'", TextView.class);
    target.tv_sm_amount = Utils.findRequiredViewAsType(source, R.id.tv_sm_amount, "field 'tv_sm_amount'", TextView.class);
    target.tv_yc_amount = Utils.findRequiredViewAsType(source, R.id.tv_yc_amount, "field 'tv_yc_amount'", TextView.class);
    target.tv_qt_amount = Utils.findRequiredViewAsType(source, R.id.tv_qt_amount, "field 'tv_qt_amount'", TextView.class);
    target.tv_pj_amount = Utils.findRequiredViewAsType(source, R.id.tv_pj_amount, "field 'tv_pj_amount'", TextView.class);
    target.tv_weixiu_model = Utils.findRequiredViewAsType(source, R.id.tv_weixiu_model, "field 'tv_weixiu_model'", TextView.class);
    // The two radio buttons are bound as separate fields; any grouping between them is left to the
    // layout.
    target.rbtn_bn = Utils.findRequiredViewAsType(source, R.id.rbtn_bn, "field 'rbtn_bn'", RadioButton.class);
    target.rbtn_bw = Utils.findRequiredViewAsType(source, R.id.rbtn_bw, "field 'rbtn_bw'", RadioButton.class);
    // The lists are only bound here; their layout managers and adapters must be set by the
    // activity.
    target.rc_jieguo = Utils.findRequiredViewAsType(source, R.id.rc_jieguo, "field 'rc_jieguo'", RecyclerView.class);
    target.rc_select_product = Utils.findRequiredViewAsType(source, R.id.rc_select_product, "field 'rc_select_product'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RepairCompleteActivity target = this.target;
    // Calling unbind twice throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before its fields, so a later call fails fast.
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity keeps no views after
    // unbinding.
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
    target.rbtn_bn = null;
    target.rbtn_bw = null;
    target.rc_jieguo = null;
    target.rc_select_product = null;
  }
}
