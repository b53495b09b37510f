/*
 * Binds TagManageActivity's annotated views and click handlers from a root view, and clears them
 * in unbind. The one-argument constructor uses the window's decor view. The two-argument one looks
 * up each required view by id, assigns it to the target's fields, and wires img_bianji and
 * ll_add_tag to onClick through debouncing listeners. Those two clickable views are kept in fields
 * so unbind can detach their listeners.
 */
package com.cylero.news.ui.activity.gongcheng;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.lujun.androidtagview.TagContainerLayout;

import com.example.iDengBao.PlaceOrder.R;

public class TagManageActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings were already
   * cleared.
   */
  private TagManageActivity target;

  private View view7f0a037b;

  private View view7f0a04ba;

  public TagManageActivity_ViewBinding(TagManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TagManageActivity_ViewBinding(final TagManageActivity target, View source) {
    this.target = target;

    View view;
    target.tagview = Utils.findRequiredViewAsType(source, R.id.tagview, "field 'tagview'", TagContainerLayout.class);
    view = Utils.findRequiredView(source, R.id.img_bianji, "field 'img_bianji' and method 'onClick'");
    target.img_bianji = Utils.castView(view, R.id.img_bianji, "field 'img_bianji'", ImageView.class);
    view7f0a037b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
    target.ll_tag_null = Utils.findRequiredViewAsType(source, R.id.ll_tag_null, "field 'll_tag_null'", LinearLayout.class);
    // ll_add_tag has no field on the target; only its click is bound.
    view = Utils.findRequiredView(source, R.id.ll_add_tag, "method 'onClick'");
    view7f0a04ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TagManageActivity target = this.target;
    // A second call to unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagview = null;
    target.img_bianji = null;
    target.tv_label = null;
    target.ll_tag_null = null;

    view7f0a037b.setOnClickListener(null);
    view7f0a037b = null;
    view7f0a04ba.setOnClickListener(null);
    view7f0a04ba = null;
  }
}
