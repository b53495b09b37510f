/*
 * Butter Knife binding for CpjgListAdapter.ViewHolder. The constructor looks up the three
 * annotated views in the item view and assigns them to the holder's fields, and unbind nulls them.
 * unbind works once: target is cleared first, so a second call throws.
 */
package com.cylero.news.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

public final class CpjgListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CpjgListAdapter.ViewHolder target;

  public CpjgListAdapter$ViewHolder_ViewBinding(CpjgListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has a different type; the
    // quoted field name appears in that error.
    target.rc_list = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rc_list'", RecyclerView.class);
    target.ll_type_menu = Utils.findRequiredViewAsType(source, R.id.ll_type_menu, "field 'll_type_menu'", LinearLayout.class);
    target.img_jiantou = Utils.findRequiredViewAsType(source, R.id.img_jiantou, "field 'img_jiantou'", ImageView.class);
  }

  @Override
  public void unbind() {
    CpjgListAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_list = null;
    target.ll_type_menu = null;
    target.img_jiantou = null;
  }
}
