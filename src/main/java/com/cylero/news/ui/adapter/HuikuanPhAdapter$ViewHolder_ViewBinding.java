/*
 * Binds the four views of a HuikuanPhAdapter row holder to views under the given root, and clears
 * them again on unbind. The constructor does all the lookups at once. A second unbind throws
 * because the stored target is already null.
 */
package com.cylero.news.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

public final class HuikuanPhAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HuikuanPhAdapter.ViewHolder target;

  public HuikuanPhAdapter$ViewHolder_ViewBinding(HuikuanPhAdapter.ViewHolder target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is missing or the view has another
    // type, and puts the quoted field description in the message.
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
    target.tv_pm = Utils.findRequiredViewAsType(source, R.id.tv_pm, "field 'tv_pm'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_agent_name = Utils.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'tv_agent_name'", TextView.class);
  }

  @Override
  public void unbind() {
    HuikuanPhAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any later unbind call fails fast at the check
    // above.
    this.target = null;

    target.img_icon = null;
    target.tv_pm = null;
    target.tv_amount = null;
    target.tv_agent_name = null;
  }
}
