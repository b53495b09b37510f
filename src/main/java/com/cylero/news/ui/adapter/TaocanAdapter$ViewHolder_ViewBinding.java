/*
 * Looks up the five views of TaocanAdapter.ViewHolder in an inflated quick_stock_list_item row
 * when the binding is built, and nulls them on unbind. unbind drops the target first, so a second
 * call throws IllegalStateException.
 */
package com.cylero.news.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

public final class TaocanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TaocanAdapter.ViewHolder target;

  public TaocanAdapter$ViewHolder_ViewBinding(TaocanAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a wrong view class throws when the holder is
    // created, with the quoted field name in the message.
    target.img_vie_quick_1 = Utils.findRequiredViewAsType(source, R.id.img_vie_quick_1, "field 'img_vie_quick_1'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.mode = Utils.findRequiredViewAsType(source, R.id.mode, "field 'mode'", TextView.class);
    target.size = Utils.findRequiredViewAsType(source, R.id.size, "field 'size'", TextView.class);
    target.pice = Utils.findRequiredViewAsType(source, R.id.pice, "field 'pice'", TextView.class);
  }

  @Override
  public void unbind() {
    TaocanAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_vie_quick_1 = null;
    target.title = null;
    target.mode = null;
    target.size = null;
    target.pice = null;
  }
}
