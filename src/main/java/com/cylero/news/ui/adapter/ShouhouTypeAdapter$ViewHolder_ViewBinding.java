/*
 * Binds the single SettingBar field of ShouhouTypeAdapter.ViewHolder from an inflated row and
 * nulls it on unbind; a second unbind throws IllegalStateException.
 */
package com.cylero.news.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarebex.widget.SettingBar;
import com.example.iDengBao.PlaceOrder.R;

public final class ShouhouTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShouhouTypeAdapter.ViewHolder target;

  public ShouhouTypeAdapter$ViewHolder_ViewBinding(ShouhouTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws at holder creation if stb_type is missing from the layout or is not a SettingBar.
    target.stb_type = Utils.findRequiredViewAsType(source, R.id.stb_type, "field 'stb_type'", SettingBar.class);
  }

  @Override
  public void unbind() {
    ShouhouTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stb_type = null;
  }
}
