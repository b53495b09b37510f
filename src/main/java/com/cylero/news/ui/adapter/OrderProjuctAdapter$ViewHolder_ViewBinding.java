/*
 * Binds twelve view fields of OrderProjuctAdapter.ViewHolder to views in an item view through
 * ButterKnife: nine TextViews, one ImageView and two LinearLayouts. The constructor stores the
 * holder, then looks up each id in source and writes the typed view into the field of the same
 * name. unbind nulls every field and the holder reference, so it may run only once.
 */
package com.cylero.news.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

public final class OrderProjuctAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind. The null check there turns a repeat call into an IllegalStateException.
   */
  private OrderProjuctAdapter.ViewHolder target;

  public OrderProjuctAdapter$ViewHolder_ViewBinding(OrderProjuctAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_num2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tv_num2'", TextView.class);
    target.tv_fl = Utils.findRequiredViewAsType(source, R.id.tv_fl, "field 'tv_fl'", TextView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    // The title view is looked up by butterknife.R.id.title, while the other eleven ids come from
    // the imported R.
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    target.tv_fl_monye = Utils.findRequiredViewAsType(source, R.id.tv_fl_monye, "field 'tv_fl_monye'", TextView.class);
    target.tv_type_size = Utils.findRequiredViewAsType(source, R.id.tv_type_size, "field 'tv_type_size'", TextView.class);
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
    // Like the other lookups, these throw when source lacks the id or the view found is not a
    // LinearLayout.
    target.ll_type1 = Utils.findRequiredViewAsType(source, R.id.ll_type1, "field 'll_type1'", LinearLayout.class);
    target.ll_type2 = Utils.findRequiredViewAsType(source, R.id.ll_type2, "field 'll_type2'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderProjuctAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_money = null;
    target.tv_date = null;
    target.tv_num2 = null;
    target.tv_fl = null;
    target.tv_code = null;
    target.tv_num = null;
    target.title = null;
    target.tv_fl_monye = null;
    target.tv_type_size = null;
    target.img_icon = null;
    target.ll_type1 = null;
    target.ll_type2 = null;
  }
}
