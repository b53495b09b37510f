/*
 * Binds AboutActivity's views by id from a root view and wires the back button to onViewClicked,
 * then undoes all of it in unbind. The one-argument constructor searches the activity window's
 * decor view. unbind works only once, because it clears target first and a second call finds null
 * and throws.
 */
package com.cylero.news.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View backAboutView;

  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the root, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.back_about, "field 'backAbout' and method 'onViewClicked'");
    target.backAbout = Utils.castView(view, R.id.back_about, "field 'backAbout'", ImageView.class);
    // The view is kept so that unbind can remove its click listener later.
    backAboutView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // processed, so finish is not triggered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.about_bb = Utils.findRequiredViewAsType(source, R.id.about_bb, "field 'about_bb'", TextView.class);
    target.ll_gobeianhao = Utils.findRequiredViewAsType(source, R.id.ll_gobeianhao, "field 'll_gobeianhao'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backAbout = null;
    target.about_bb = null;
    target.ll_gobeianhao = null;

    backAboutView.setOnClickListener(null);
    backAboutView = null;
  }
}
