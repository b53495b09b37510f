/*
 * Binds the RepairOrderActivity form to views under a root view. It fills fourteen fields: edit
 * texts, text views, a radio group and a recycler list. It then connects five views to the
 * activity's shared onClick, which tells them apart by the view passed in. tv_select_product is
 * both a field and a click source, so it is looked up once and then cast. The five clickable views
 * are kept privately so unbind can remove their listeners after clearing the activity's fields. A
 * second unbind throws.
 */
package com.brarebex.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

public class RepairOrderActivity_ViewBinding implements Unbinder {
  private RepairOrderActivity target;

  private View tvSelectProductView;

  private View tvSelectGuzhangView;

  private View tvChaxunView;

  private View tvSelectWxrView;

  private View imgLocationView;

  /**
   * Uses the decor view as the search root, so this is only valid after the activity's content
   * view has been set.
   */
  public RepairOrderActivity_ViewBinding(RepairOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RepairOrderActivity_ViewBinding(final RepairOrderActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type. The quoted text
    // names the field in that error message.
    target.et_arr_name = Utils.findRequiredViewAsType(source, R.id.et_arr_name, "field 'et_arr_name'", EditText.class);
    target.et_arr_phone = Utils.findRequiredViewAsType(source, R.id.et_arr_phone, "field 'et_arr_phone'", EditText.class);
    target.et_arr_address = Utils.findRequiredViewAsType(source, R.id.et_arr_address, "field 'et_arr_address'", EditText.class);
    target.tv_product_type = Utils.findRequiredViewAsType(source, R.id.tv_product_type, "field 'tv_product_type'", TextView.class);
    target.tv_product_sn = Utils.findRequiredViewAsType(source, R.id.tv_product_sn, "field 'tv_product_sn'", TextView.class);
    target.tv_az_date = Utils.findRequiredViewAsType(source, R.id.tv_az_date, "field 'tv_az_date'", TextView.class);
    target.tv_fenxiao_name = Utils.findRequiredViewAsType(source, R.id.tv_fenxiao_name, "field 'tv_fenxiao_name'", TextView.class);
    target.tv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tv_product_name'", TextView.class);
    target.tv_memo = Utils.findRequiredViewAsType(source, R.id.tv_memo, "field 'tv_memo'", TextView.class);
    target.tv_wxr = Utils.findRequiredViewAsType(source, R.id.tv_wxr, "field 'tv_wxr'", TextView.class);
    target.tv_fujl_name = Utils.findRequiredViewAsType(source, R.id.tv_fujl_name, "field 'tv_fujl_name'", TextView.class);
    target.tv_province = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'tv_province'", TextView.class);
    target.rg_is_bx = Utils.findRequiredViewAsType(source, R.id.rg_is_bx, "field 'rg_is_bx'", RadioGroup.class);
    target.rc_type_list = Utils.findRequiredViewAsType(source, R.id.rc_type_list, "field 'rc_type_list'", RecyclerView.class);
    View view;
    // The description mentions both the field and the method, so a failure here reports both uses
    // of the one view.
    view = Utils.findRequiredView(source, R.id.tv_select_product, "field 'tv_select_product' and method 'onClick'");
    // The view is cast rather than looked up again, so the same instance serves as the field and
    // the click source.
    target.tv_select_product = Utils.castView(view, R.id.tv_select_product, "field 'tv_select_product'", TextView.class);
    tvSelectProductView = view;
    // Every clickable view gets its own debouncing listener, and all of them forward to the same
    // target.onClick. That method has to branch on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_guzhang, "method 'onClick'");
    tvSelectGuzhangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chaxun, "method 'onClick'");
    tvChaxunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_wxr, "method 'onClick'");
    tvSelectWxrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_location, "method 'onClick'");
    imgLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RepairOrderActivity target = this.target;
    // Bindings can be cleared only once, because target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_arr_name = null;
    target.et_arr_phone = null;
    target.et_arr_address = null;
    target.tv_product_type = null;
    target.tv_product_sn = null;
    target.tv_az_date = null;
    target.tv_fenxiao_name = null;
    target.tv_product_name = null;
    target.tv_memo = null;
    target.tv_wxr = null;
    target.tv_fujl_name = null;
    target.tv_province = null;
    target.rg_is_bx = null;
    target.rc_type_list = null;
    // tv_select_product is cleared with the other fields. Its click listener is removed separately
    // below through tvSelectProductView.
    target.tv_select_product = null;

    // Listeners are detached before the references are dropped, so no later tap can reach an
    // activity whose bindings are gone.
    tvSelectProductView.setOnClickListener(null);
    tvSelectProductView = null;
    tvSelectGuzhangView.setOnClickListener(null);
    tvSelectGuzhangView = null;
    tvChaxunView.setOnClickListener(null);
    tvChaxunView = null;
    tvSelectWxrView.setOnClickListener(null);
    tvSelectWxrView = null;
    imgLocationView.setOnClickListener(null);
    imgLocationView = null;
  }
}
