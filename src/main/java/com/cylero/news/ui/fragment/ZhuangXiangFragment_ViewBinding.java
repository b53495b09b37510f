/*
 * Binds and clears the rv_list view of ZhuangXiangFragment: the constructor finds it in the given
 * root view, and unbind sets it to null once.
 */
package com.cylero.news.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

public class ZhuangXiangFragment_ViewBinding implements Unbinder {
  private ZhuangXiangFragment target;

  public ZhuangXiangFragment_ViewBinding(ZhuangXiangFragment target, View source) {
    this.target = target;

    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ZhuangXiangFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
  }
}
