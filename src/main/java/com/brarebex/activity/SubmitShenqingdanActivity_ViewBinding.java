/*
 * Binds the views of the SubmitShenqingdanActivity layout into fields of that activity and later
 * clears them, using the Butter Knife Unbinder pattern. A constructor looks up each view by its
 * resource id under a root view and assigns it to the matching field on the activity. unbind then
 * sets those same fields back to null. Lookups run as soon as the binding is built, so the
 * activity's layout must already be set, and unbind can succeed only once per binding.
 */
package com.brarebex.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

public class SubmitShenqingdanActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It stays set until unbind sets it to null, which marks
   * the binding as cleared.
   */
  private SubmitShenqingdanActivity target;

  /**
   * Uses the window's decor view as the search root, so the whole content tree set on the activity
   * is searched for each id.
   */
  public SubmitShenqingdanActivity_ViewBinding(SubmitShenqingdanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order and stop at the first failure. findRequiredViewAsType throws if an id is
   * missing from source or its view is not of the given class, and any fields bound before that
   * stay set. The quoted field name is used only in that error message. The class argument, not
   * the field's prefix, decides the expected type: ll_select_zhifu_zhanghu, for example, must be a
   * RelativeLayout.
   */
  public SubmitShenqingdanActivity_ViewBinding(SubmitShenqingdanActivity target, View source) {
    this.target = target;

    target.tv_factory_man = Utils.findRequiredViewAsType(source, R.id.tv_factory_man, "field 'tv_factory_man'", TextView.class);
    target.tv_factory_address = Utils.findRequiredViewAsType(source, R.id.tv_factory_address, "field 'tv_factory_address'", TextView.class);
    target.rl_select_tuoyun_way = Utils.findRequiredViewAsType(source, R.id.rl_select_tuoyun_way, "field 'rl_select_tuoyun_way'", RelativeLayout.class);
    target.tv_tuoyun_way = Utils.findRequiredViewAsType(source, R.id.tv_tuoyun_way, "field 'tv_tuoyun_way'", TextView.class);
    target.ll_tuoyun_danhao = Utils.findRequiredViewAsType(source, R.id.ll_tuoyun_danhao, "field 'll_tuoyun_danhao'", LinearLayout.class);
    target.ll_select_zhifu_zhanghu = Utils.findRequiredViewAsType(source, R.id.ll_select_zhifu_zhanghu, "field 'll_select_zhifu_zhanghu'", RelativeLayout.class);
    target.tv_zhifu_zhanghu = Utils.findRequiredViewAsType(source, R.id.tv_zhifu_zhanghu, "field 'tv_zhifu_zhanghu'", TextView.class);
    target.ll_product_info_list = Utils.findRequiredViewAsType(source, R.id.ll_product_info_list, "field 'll_product_info_list'", LinearLayout.class);
    target.rl_select_huiji_way = Utils.findRequiredViewAsType(source, R.id.rl_select_huiji_way, "field 'rl_select_huiji_way'", RelativeLayout.class);
    target.tv_huiji_way = Utils.findRequiredViewAsType(source, R.id.tv_huiji_way, "field 'tv_huiji_way'", TextView.class);
    target.tv_huiji_way_one = Utils.findRequiredViewAsType(source, R.id.tv_huiji_way_one, "field 'tv_huiji_way_one'", TextView.class);
    target.rl_huiji_address = Utils.findRequiredViewAsType(source, R.id.rl_huiji_address, "field 'rl_huiji_address'", RelativeLayout.class);
    target.tv_huiji_name = Utils.findRequiredViewAsType(source, R.id.tv_huiji_name, "field 'tv_huiji_name'", TextView.class);
    target.tv_huiji_phone = Utils.findRequiredViewAsType(source, R.id.tv_huiji_phone, "field 'tv_huiji_phone'", TextView.class);
    target.tv_huiji_address = Utils.findRequiredViewAsType(source, R.id.tv_huiji_address, "field 'tv_huiji_address'", TextView.class);
    target.tv_submit_apply = Utils.findRequiredViewAsType(source, R.id.tv_submit_apply, "field 'tv_submit_apply'", TextView.class);
    target.et_tuoyun_danhao = Utils.findRequiredViewAsType(source, R.id.et_tuoyun_danhao, "field 'et_tuoyun_danhao'", EditText.class);
    target.et_repai_shuliang = Utils.findRequiredViewAsType(source, R.id.et_repai_shuliang, "field 'et_repai_shuliang'", EditText.class);
    target.rl_select_address = Utils.findRequiredViewAsType(source, R.id.rl_select_address, "field 'rl_select_address'", RelativeLayout.class);
    target.tv_factory_man_phone = Utils.findRequiredViewAsType(source, R.id.tv_factory_man_phone, "field 'tv_factory_man_phone'", TextView.class);
    target.et_beizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'et_beizhu'", EditText.class);
    target.tv_jian = Utils.findRequiredViewAsType(source, R.id.tv_jian, "field 'tv_jian'", TextView.class);
    target.tv_jia = Utils.findRequiredViewAsType(source, R.id.tv_jia, "field 'tv_jia'", TextView.class);
    target.ll_saoma = Utils.findRequiredViewAsType(source, R.id.ll_saoma, "field 'll_saoma'", LinearLayout.class);
    target.tv_current_zishu = Utils.findRequiredViewAsType(source, R.id.tv_current_zishu, "field 'tv_current_zishu'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying the field into a local lets the method clear this.target before it nulls the
    // activity's fields.
    SubmitShenqingdanActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to these views, so they no longer
    // keep the view hierarchy reachable after unbinding. Any later use of these fields in the
    // activity sees null.
    target.tv_factory_man = null;
    target.tv_factory_address = null;
    target.rl_select_tuoyun_way = null;
    target.tv_tuoyun_way = null;
    target.ll_tuoyun_danhao = null;
    target.ll_select_zhifu_zhanghu = null;
    target.tv_zhifu_zhanghu = null;
    target.ll_product_info_list = null;
    target.rl_select_huiji_way = null;
    target.tv_huiji_way = null;
    target.tv_huiji_way_one = null;
    target.rl_huiji_address = null;
    target.tv_huiji_name = null;
    target.tv_huiji_phone = null;
    target.tv_huiji_address = null;
    target.tv_submit_apply = null;
    target.et_tuoyun_danhao = null;
    target.et_repai_shuliang = null;
    target.rl_select_address = null;
    target.tv_factory_man_phone = null;
    target.et_beizhu = null;
    target.tv_jian = null;
    target.tv_jia = null;
    target.ll_saoma = null;
    target.tv_current_zishu = null;
  }
}
