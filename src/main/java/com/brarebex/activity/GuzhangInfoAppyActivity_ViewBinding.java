/*
 * Binds the eleven annotated view fields of GuzhangInfoAppyActivity to their layout views and
 * clears them again. Each field is looked up by id and cast through findRequiredViewAsType, which
 * fails immediately if a view is absent or of the wrong type. unbind sets every field to null and
 * works only once.
 */
package com.brarebex.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarebex.widget.MySelectPictureView;
import com.example.iDengBao.PlaceOrder.R;

public class GuzhangInfoAppyActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private GuzhangInfoAppyActivity target;

  /**
   * Uses the activity's window decor view as the root, so the activity's content view must already
   * be set.
   */
  public GuzhangInfoAppyActivity_ViewBinding(GuzhangInfoAppyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuzhangInfoAppyActivity_ViewBinding(GuzhangInfoAppyActivity target, View source) {
    this.target = target;

    // The quoted description is used in the library's error message if the lookup or cast fails.
    target.my_picture_select_view = Utils.findRequiredViewAsType(source, R.id.my_picture_select_view, "field 'my_picture_select_view'", MySelectPictureView.class);
    target.ll_guzhang_type = Utils.findRequiredViewAsType(source, R.id.ll_guzhang_type, "field 'll_guzhang_type'", LinearLayout.class);
    target.tv_guzhang_type = Utils.findRequiredViewAsType(source, R.id.tv_guzhang_type, "field 'tv_guzhang_type'", TextView.class);
    target.et_guzhang_miaosu = Utils.findRequiredViewAsType(source, R.id.et_guzhang_miaosu, "field 'et_guzhang_miaosu'", EditText.class);
    target.tv_repai_shuliang = Utils.findRequiredViewAsType(source, R.id.tv_repai_shuliang, "field 'tv_repai_shuliang'", TextView.class);
    target.tv_jian = Utils.findRequiredViewAsType(source, R.id.tv_jian, "field 'tv_jian'", TextView.class);
    target.tv_jia = Utils.findRequiredViewAsType(source, R.id.tv_jia, "field 'tv_jia'", TextView.class);
    target.tv_sure_add = Utils.findRequiredViewAsType(source, R.id.tv_sure_add, "field 'tv_sure_add'", TextView.class);
    target.tv_jiqi_mingcheng = Utils.findRequiredViewAsType(source, R.id.tv_jiqi_mingcheng, "field 'tv_jiqi_mingcheng'", TextView.class);
    target.ll_input_peijian = Utils.findRequiredViewAsType(source, R.id.ll_input_peijian, "field 'll_input_peijian'", LinearLayout.class);
    target.et_peijian_name = Utils.findRequiredViewAsType(source, R.id.et_peijian_name, "field 'et_peijian_name'", EditText.class);
  }

  @Override
  public void unbind() {
    GuzhangInfoAppyActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.my_picture_select_view = null;
    target.ll_guzhang_type = null;
    target.tv_guzhang_type = null;
    target.et_guzhang_miaosu = null;
    target.tv_repai_shuliang = null;
    target.tv_jian = null;
    target.tv_jia = null;
    target.tv_sure_add = null;
    target.tv_jiqi_mingcheng = null;
    target.ll_input_peijian = null;
    target.et_peijian_name = null;
  }
}
