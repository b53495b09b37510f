/*
 * Fills each view field of GongdanChaxunDetailActivity by looking up its id under a root view, and
 * fails at once if an id is missing or the view has the wrong type. unbind clears all the fields
 * again. No listeners are set, so unbinding only nulls fields. It can run once, because target is
 * cleared first and a second call throws.
 */
package com.brarebex.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

/**
 * Binds GongdanChaxunDetailActivity's order fields and its products list by id.
 */
public class GongdanChaxunDetailActivity_ViewBinding implements Unbinder {
  private GongdanChaxunDetailActivity target;

  @UiThread
  public GongdanChaxunDetailActivity_ViewBinding(GongdanChaxunDetailActivity target) {
    // With no root given, the window's decor view is searched, so every id must be somewhere on
    // the activity's screen.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GongdanChaxunDetailActivity_ViewBinding(GongdanChaxunDetailActivity target, View source) {
    this.target = target;

    // The quoted text only names the field in the error raised when its view cannot be found.
    target.tv_danhao = Utils.findRequiredViewAsType(source, R.id.tv_danhao, "field 'tv_danhao'", TextView.class);
    target.tv_repai_status = Utils.findRequiredViewAsType(source, R.id.tv_repai_status, "field 'tv_repai_status'", TextView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    target.tv_agent_name = Utils.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'tv_agent_name'", TextView.class);
    target.tv_tuoyun_way = Utils.findRequiredViewAsType(source, R.id.tv_tuoyun_way, "field 'tv_tuoyun_way'", TextView.class);
    target.tv_tuoyun_danhao = Utils.findRequiredViewAsType(source, R.id.tv_tuoyun_danhao, "field 'tv_tuoyun_danhao'", TextView.class);
    target.tv_dabao_jianshu = Utils.findRequiredViewAsType(source, R.id.tv_dabao_jianshu, "field 'tv_dabao_jianshu'", TextView.class);
    target.tv_huiji_name_phone = Utils.findRequiredViewAsType(source, R.id.tv_huiji_name_phone, "field 'tv_huiji_name_phone'", TextView.class);
    target.tv_huiji_address = Utils.findRequiredViewAsType(source, R.id.tv_huiji_address, "field 'tv_huiji_address'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GongdanChaxunDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so a repeated call is stopped by the check above.
    this.target = null;

    target.tv_danhao = null;
    target.tv_repai_status = null;
    target.tv_create_time = null;
    target.tv_agent_name = null;
    target.tv_tuoyun_way = null;
    target.tv_tuoyun_danhao = null;
    target.tv_dabao_jianshu = null;
    target.tv_huiji_name_phone = null;
    target.tv_huiji_address = null;
    target.recyclerview = null;
  }
}
