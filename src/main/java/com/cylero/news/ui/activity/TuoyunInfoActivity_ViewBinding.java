/*
 * Binds the activity's ButterKnife fields to their views and routes clicks on the sign-off button
 * to onClick. unbind clears all of these again.
 */
package com.cylero.news.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

public class TuoyunInfoActivity_ViewBinding implements Unbinder {
  private TuoyunInfoActivity target;

  private View tvTakePhotoView;

  public TuoyunInfoActivity_ViewBinding(TuoyunInfoActivity target) {
    // The one-argument form searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TuoyunInfoActivity_ViewBinding(final TuoyunInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the string names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.tv_qianshou_takephoto, "field 'tvTakePhoto' and method 'onClick'");
    target.tvTakePhoto = Utils.castView(view, R.id.tv_qianshou_takephoto, "field 'tvTakePhoto'", TextView.class);
    tvTakePhotoView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottomGuiji = Utils.findRequiredViewAsType(source, R.id.ll_bottom_guiji, "field 'llBottomGuiji'", LinearLayout.class);
    target.llBottomMingxi = Utils.findRequiredViewAsType(source, R.id.ll_bottom_mingxi, "field 'llBottomMingxi'", LinearLayout.class);
    target.tvBottomMingxiTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvBottomMingxiTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    TuoyunInfoActivity target = this.target;
    // Unbinding a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTakePhoto = null;
    target.llBottomGuiji = null;
    target.llBottomMingxi = null;
    target.tvBottomMingxiTotal = null;

    // The click listener is removed so the view no longer holds the activity.
    tvTakePhotoView.setOnClickListener(null);
    tvTakePhotoView = null;
  }
}
