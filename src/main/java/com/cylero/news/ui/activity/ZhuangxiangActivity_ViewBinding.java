/*
 * Binds ZhuangxiangActivity's list and hint layout from a root view and clears both in unbind,
 * which may run only once.
 */
package com.cylero.news.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;

public class ZhuangxiangActivity_ViewBinding implements Unbinder {
  private ZhuangxiangActivity target;

  public ZhuangxiangActivity_ViewBinding(ZhuangxiangActivity target) {
    // The root defaults to the window's decor view, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public ZhuangxiangActivity_ViewBinding(ZhuangxiangActivity target, View source) {
    this.target = target;

    target.rc_list = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rc_list'", RecyclerView.class);
    // mHintLayout is found under the id hl_status_hint, not under an id named after the field.
    target.mHintLayout = Utils.findRequiredViewAsType(source, R.id.hl_status_hint, "field 'mHintLayout'", HintLayout.class);
  }

  @Override
  public void unbind() {
    ZhuangxiangActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_list = null;
    target.mHintLayout = null;
  }
}
