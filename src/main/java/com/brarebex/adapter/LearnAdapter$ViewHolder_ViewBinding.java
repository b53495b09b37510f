/*
 * Populates LearnAdapter.ViewHolder's cover image and two text fields from the row view and clears
 * them on unbind. There are no listeners, so unbind only clears fields. A second unbind throws.
 */
package com.brarebex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

/**
 * Binds the holder's fields to the views of its row layout; every view is required.
 * ButterKnife finds this class by the holder's name.
 */
public final class LearnAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LearnAdapter.ViewHolder target;

  public LearnAdapter$ViewHolder_ViewBinding(LearnAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if item_learn lacks the id or the view has another
    // class.
    target.img_video = Utils.findRequiredViewAsType(source, R.id.img_video, "field 'img_video'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
  }

  @Override
  public void unbind() {
    LearnAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_video = null;
    target.tv_title = null;
    target.tv_date = null;
  }
}
