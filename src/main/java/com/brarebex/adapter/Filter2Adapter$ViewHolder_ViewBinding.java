/*
 * Populates Filter2Adapter.ViewHolder's single tv_name field from the row view and clears it on
 * unbind; unbind works only once and throws when repeated.
 */
package com.brarebex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

/**
 * Binds the holder's fields to the views of its row layout; every view is required.
 * ButterKnife finds this class by the holder's name.
 */
public final class Filter2Adapter$ViewHolder_ViewBinding implements Unbinder {
  private Filter2Adapter.ViewHolder target;

  public Filter2Adapter$ViewHolder_ViewBinding(Filter2Adapter.ViewHolder target, View source) {
    this.target = target;

    // Throws, naming tv_name, if item_filter lacks that id or it is not a TextView.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  public void unbind() {
    Filter2Adapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
  }
}
