/*
 * Connects the single tv_guzhang field of SelectGuzhangAdapter.ViewHolder to its view by id, and
 * sets it to null on unbind. A second unbind on the same object throws IllegalStateException.
 */
package com.brarebex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

public final class SelectGuzhangAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectGuzhangAdapter.ViewHolder target;

  public SelectGuzhangAdapter$ViewHolder_ViewBinding(SelectGuzhangAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, when tv_guzhang is missing under source or is not a TextView.
    target.tv_guzhang = Utils.findRequiredViewAsType(source, R.id.tv_guzhang, "field 'tv_guzhang'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectGuzhangAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_guzhang = null;
  }
}
