/*
 * Connects the detail screen's text fields and its child container to views in its layout, and
 * disconnects them later. The one-argument constructor uses the window's decor view as the search
 * root, and the two-argument constructor assigns each target field by id. unbind drops every
 * reference, so the activity no longer holds its views.
 */
package com.brarebex.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

public class ShenqigndanDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as released.
   */
  private ShenqigndanDetailActivity target;

  public ShenqigndanDetailActivity_ViewBinding(ShenqigndanDetailActivity target) {
    // Searches the whole window, so the activity's layout must already be set when this binding is
    // built, or the lookups below cannot find their ids.
    this(target, target.getWindow().getDecorView());
  }

  public ShenqigndanDetailActivity_ViewBinding(ShenqigndanDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or if the view is not of the given type;
    // the quoted text names the field in that error.
    target.tv_name_phone =
        Utils.findRequiredViewAsType(source, R.id.tv_name_phone, "field 'tv_name_phone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_huiji_bianhao =
        Utils.findRequiredViewAsType(source, R.id.tv_huiji_bianhao, "field 'tv_huiji_bianhao'", TextView.class);
    target.tv_create_time =
        Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    target.tv_tuoyun_way =
        Utils.findRequiredViewAsType(source, R.id.tv_tuoyun_way, "field 'tv_tuoyun_way'", TextView.class);
    target.tv_tuoyun_danhao =
        Utils.findRequiredViewAsType(source, R.id.tv_tuoyun_danhao, "field 'tv_tuoyun_danhao'", TextView.class);
    target.tv_dabao_jianshu =
        Utils.findRequiredViewAsType(source, R.id.tv_dabao_jianshu, "field 'tv_dabao_jianshu'", TextView.class);
    target.tv_zhifu_zhanghu =
        Utils.findRequiredViewAsType(source, R.id.tv_zhifu_zhanghu, "field 'tv_zhifu_zhanghu'", TextView.class);
    target.tv_huiji_name_phone =
        Utils.findRequiredViewAsType(source, R.id.tv_huiji_name_phone, "field 'tv_huiji_name_phone'", TextView.class);
    target.tv_huiji_address = Utils.findRequiredViewAsType(source, R.id.tv_huiji_address, "field 'tv_huiji_address'", TextView.class);
    target.tv_beizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tv_beizhu'", TextView.class);
    target.ll_chirdren =
        Utils.findRequiredViewAsType(source, R.id.ll_chirdren, "field 'll_chirdren'", LinearLayout.class);
    // The appended empty string leaves the description as "field 'tv_cancle_huiji'".
    target.tv_cancle_huiji = Utils.findRequiredViewAsType(source, R.id.tv_cancle_huiji, "field 'tv_cancle_huiji'" +
            "", TextView.class
    );
  }

  @Override
  public void unbind() {
    ShenqigndanDetailActivity target = this.target;
    // A second unbind throws instead of silently repeating the clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name_phone = null;
    target.tv_address = null;
    target.tv_huiji_bianhao = null;
    target.tv_create_time = null;
    target.tv_tuoyun_way = null;
    target.tv_tuoyun_danhao = null;
    target.tv_dabao_jianshu = null;
    target.tv_zhifu_zhanghu = null;
    target.tv_huiji_name_phone = null;
    target.tv_huiji_address = null;
    target.tv_beizhu = null;
    target.ll_chirdren = null;
    target.tv_cancle_huiji = null;
  }
}
