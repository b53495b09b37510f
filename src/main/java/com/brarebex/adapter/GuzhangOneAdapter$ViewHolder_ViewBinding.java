/*
 * Binds tv_guzhang as a TextView and view_line as a plain View for GuzhangOneAdapter.ViewHolder,
 * and fails at construction if either id is missing. unbind nulls both fields, and a second unbind
 * throws IllegalStateException.
 */
package com.brarebex.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

public final class GuzhangOneAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GuzhangOneAdapter.ViewHolder target;

  public GuzhangOneAdapter$ViewHolder_ViewBinding(GuzhangOneAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_guzhang = Utils.findRequiredViewAsType(source, R.id.tv_guzhang, "field 'tv_guzhang'", TextView.class);
    // findRequiredView is used without a type check because the field is declared as View.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
  }

  @Override
  public void unbind() {
    GuzhangOneAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind is caught by the null check.
    this.target = null;

    target.tv_guzhang = null;
    target.view_line = null;
  }
}
