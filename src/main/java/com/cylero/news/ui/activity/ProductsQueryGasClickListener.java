/*
 * Carries the views and product of a gas-option popup and forwards each click, with the clicked
 * view, to the activity's onGasOptionClick. It mirrors the colour listener field for field, so a
 * change to either handler's parameter list must be made in its matching listener too.
 */
package com.cylero.news.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylero.news.model.bean.ProductsBean;
import com.cylero.news.ui.view.FlowLayout;
import com.cylero.news.wheelview.WheelView;

/**
 * Same capture-and-forward listener as ProductsQueryColorClickListener, but it routes clicks to
 * onGasOptionClick.
 */
public final class ProductsQueryGasClickListener implements View.OnClickListener {
  /**
   * Receiver of every forwarded click, held strongly for the listener's lifetime.
   */
  public final ProductsQueryActivity activity;

  public final FlowLayout flowLayout;

  public final ImageView imageView;

  public final TextView textView1;

  public final TextView textView2;

  public final LinearLayout linearLayout1;

  public final EditText editText;

  public final LinearLayout linearLayout2;

  public final LinearLayout linearLayout3;

  public final RelativeLayout relativeLayout;

  public final WheelView wheelView1;

  public final WheelView wheelView2;

  public final WheelView wheelView3;

  /**
   * Passed to the handler as-is; the listener itself never reads it.
   */
  public final ProductsBean productsBean;

  /**
   * The references are fixed at construction. A rebuilt popup needs a new listener instance, not a
   * reused one.
   */
  public ProductsQueryGasClickListener(ProductsQueryActivity activity, FlowLayout flowLayout,
      ImageView imageView, TextView textView1, TextView textView2, LinearLayout linearLayout1,
      EditText editText, LinearLayout linearLayout2, LinearLayout linearLayout3,
      RelativeLayout relativeLayout, WheelView wheelView1, WheelView wheelView2,
      WheelView wheelView3, ProductsBean productsBean) {
    this.activity = activity;
    this.flowLayout = flowLayout;
    this.imageView = imageView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.linearLayout1 = linearLayout1;
    this.editText = editText;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.relativeLayout = relativeLayout;
    this.wheelView1 = wheelView1;
    this.wheelView2 = wheelView2;
    this.wheelView3 = wheelView3;
    this.productsBean = productsBean;
  }

  /**
   * Every view this listener is set on reaches the same handler, and the last argument tells those
   * views apart.
   */
  @Override
  public final void onClick(View view) {
    // Arguments must stay in the handler's parameter order. Same-typed views (text views, layouts,
    // wheels) could be swapped without a compile error.
    activity.onGasOptionClick(flowLayout, imageView, textView1, textView2, linearLayout1, editText, linearLayout2, linearLayout3, relativeLayout, wheelView1, wheelView2, wheelView3, productsBean, view);
  }
}
