/*
 * Binds the single ImageView field of TagColorAdapter.ViewHolder from an inflated row and nulls it
 * on unbind.
 */
package com.cylero.news.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

public final class TagColorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TagColorAdapter.ViewHolder target;

  public TagColorAdapter$ViewHolder_ViewBinding(TagColorAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws at holder creation if img_icon is absent from the layout or is not an ImageView.
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    TagColorAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_icon = null;
  }
}
