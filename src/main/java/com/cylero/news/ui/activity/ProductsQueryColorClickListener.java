/*
 * Holds the views and product captured when a colour option popup is built, and on each click
 * calls the activity's onColorOptionClick with all of them plus the clicked view. Nothing here
 * reads or changes the views; the listener only carries them so the handler can update the same
 * popup that created it.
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
 * Click listener that captures the popup's views and product bean when it is created. Each click,
 * plus the clicked view, is forwarded to the activity's onColorOptionClick.
 */
public final class ProductsQueryColorClickListener implements View.OnClickListener {
  /**
   * The handler's receiver. Holding it here keeps the activity reachable for as long as the view
   * that holds this listener.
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
   * The product the popup was opened for, passed unchanged on every click.
   */
  public final ProductsBean productsBean;

  /**
   * Every field is final, so this listener always acts on the views passed here, even if the popup
   * is built again later.
   */
  public ProductsQueryColorClickListener(ProductsQueryActivity activity, FlowLayout flowLayout,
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
   * The clicked view goes last, so the handler can tell which option was pressed when this
   * listener serves more than one view.
   */
  @Override
  public final void onClick(View view) {
    // Argument order must match the handler's parameters exactly. Several arguments share a type
    // (two text views, three layouts, three wheels), so a swapped pair would still compile.
    activity.onColorOptionClick(flowLayout, imageView, textView1, textView2, linearLayout1, editText, linearLayout2, linearLayout3, relativeLayout, wheelView1, wheelView2, wheelView3, productsBean, view);
  }
}
