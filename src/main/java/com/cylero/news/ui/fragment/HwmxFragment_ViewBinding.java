/*
 * Butter Knife binding that looks up rv_list in the inflated view and assigns it to the fragment;
 * unbind clears it and the stored target, so a second unbind throws IllegalStateException.
 */
package com.cylero.news.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

public class HwmxFragment_ViewBinding implements Unbinder {
  private HwmxFragment target;

  public HwmxFragment_ViewBinding(HwmxFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a RecyclerView.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HwmxFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
  }
}
