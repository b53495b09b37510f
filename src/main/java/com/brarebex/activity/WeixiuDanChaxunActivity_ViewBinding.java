/*
 * Fills the activity's bound view fields by looking up each id under a root view, and sets them
 * back to null on unbind.
 */
package com.brarebex.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WeixiuDanChaxunActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; set to null by unbind so a second unbind can be
   * detected.
   */
  private WeixiuDanChaxunActivity target;

  public WeixiuDanChaxunActivity_ViewBinding(WeixiuDanChaxunActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public WeixiuDanChaxunActivity_ViewBinding(WeixiuDanChaxunActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type, and the
    // quoted field name goes into that error message.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.ll_select_fenlei = Utils.findRequiredViewAsType(source, R.id.ll_select_fenlei, "field 'll_select_fenlei'", LinearLayout.class);
    target.tv_select_fenlei = Utils.findRequiredViewAsType(source, R.id.tv_select_fenlei, "field 'tv_select_fenlei'", TextView.class);
    target.ll_select_zhuangtai = Utils.findRequiredViewAsType(source, R.id.ll_select_zhuangtai, "field 'll_select_zhuangtai'", LinearLayout.class);
    target.tv_select_zhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_select_zhuangtai, "field 'tv_select_zhuangtai'", TextView.class);
    target.ll_select_time = Utils.findRequiredViewAsType(source, R.id.ll_select_time, "field 'll_select_time'", LinearLayout.class);
    target.tv_select_start_date = Utils.findRequiredViewAsType(source, R.id.tv_select_start_date, "field 'tv_select_start_date'", TextView.class);
    target.tv_select_end_date = Utils.findRequiredViewAsType(source, R.id.tv_select_end_date, "field 'tv_select_end_date'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.tv_totle_fee = Utils.findRequiredViewAsType(source, R.id.tv_totle_fee, "field 'tv_totle_fee'", TextView.class);
  }

  @Override
  public void unbind() {
    WeixiuDanChaxunActivity target = this.target;
    // unbind works only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so the binding no longer holds the
    // activity.
    this.target = null;

    target.rv_list = null;
    target.smartRefreshLayout = null;
    target.ll_select_fenlei = null;
    target.tv_select_fenlei = null;
    target.ll_select_zhuangtai = null;
    target.tv_select_zhuangtai = null;
    target.ll_select_time = null;
    target.tv_select_start_date = null;
    target.tv_select_end_date = null;
    target.et_search = null;
    target.tv_totle_fee = null;
  }
}
