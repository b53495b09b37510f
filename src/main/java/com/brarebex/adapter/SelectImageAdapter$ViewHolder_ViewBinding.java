/*
 * Binds the picture and the delete mark of a SelectImageAdapter cell, both ImageViews, to the
 * holder; unbind nulls them.
 */
package com.brarebex.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

/**
 * Binds the holder's fields to the views of its row layout; every view is required.
 * ButterKnife finds this class by the holder's name.
 */
public final class SelectImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectImageAdapter.ViewHolder target;

  public SelectImageAdapter$ViewHolder_ViewBinding(SelectImageAdapter.ViewHolder target, View source) {
    this.target = target;

    // The lookups require ImageViews. A layout with these ids on other view types fails here, with
    // the quoted field name in the message.
    target.img_image = Utils.findRequiredViewAsType(source, R.id.img_image, "field 'img_image'", ImageView.class);
    target.img_delete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'img_delete'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectImageAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_image = null;
    target.img_delete = null;
  }
}
