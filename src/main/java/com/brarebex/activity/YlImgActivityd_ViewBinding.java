/*
 * Binds YlImgActivityd's img_bg field and click handler; it keeps the found view so unbind can
 * remove the listener, and unbind may run only once.
 */
package com.brarebex.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

/**
 * Binds YlImgActivityd's image and routes taps on it to target.onClick.
 */
public class YlImgActivityd_ViewBinding implements Unbinder {
  private YlImgActivityd target;

  private View imgBgView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public YlImgActivityd_ViewBinding(YlImgActivityd target) {
    this(target, target.getWindow().getDecorView());
  }

  public YlImgActivityd_ViewBinding(final YlImgActivityd target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_bg, "field 'img_bg' and method 'onClick'");
    target.img_bg = Utils.castView(view, R.id.img_bg, "field 'img_bg'", ImageView.class);
    imgBgView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    YlImgActivityd target = this.target;
    // A second unbind throws here, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_bg = null;

    imgBgView.setOnClickListener(null);
    imgBgView = null;
  }
}
