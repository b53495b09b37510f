/*
 * Binds three views of ZhuxiaoActivity's window to fields of that activity, looking each one up by
 * id, and clears those fields again on unbind.
 */
package com.cylero.news.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

public class ZhuxiaoActivity_ViewBinding implements Unbinder {
  private ZhuxiaoActivity target;

  public ZhuxiaoActivity_ViewBinding(ZhuxiaoActivity target) {
    // With no root view given, lookups search the activity's whole decor view, so each id must be
    // present in that window's layout.
    this(target, target.getWindow().getDecorView());
  }

  public ZhuxiaoActivity_ViewBinding(ZhuxiaoActivity target, View source) {
    this.target = target;

    target.tv_zhuxiao_title = Utils.findRequiredViewAsType(source, R.id.tv_zhuxiao_title, "field 'tv_zhuxiao_title'", TextView.class);
    target.cb_box = Utils.findRequiredViewAsType(source, R.id.cb_box, "field 'cb_box'", CheckBox.class);
    target.tv_sue = Utils.findRequiredViewAsType(source, R.id.tv_sue, "field 'tv_sue'", TextView.class);
  }

  @Override
  public void unbind() {
    ZhuxiaoActivity target = this.target;
    // A second unbind call is rejected, because clearing target first makes this check catch it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_zhuxiao_title = null;
    target.cb_box = null;
    target.tv_sue = null;
  }
}
