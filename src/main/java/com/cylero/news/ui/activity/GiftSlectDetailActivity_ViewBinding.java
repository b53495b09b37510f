/*
 * Connects GiftSlectDetailActivity's @BindView fields to their views. The constructor looks up
 * each id under a root view (by default the window's decor view) and assigns it with its expected
 * type, and unbind sets every one of those fields back to null.
 */
package com.cylero.news.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

public class GiftSlectDetailActivity_ViewBinding implements Unbinder {
  private GiftSlectDetailActivity target;

  @UiThread
  public GiftSlectDetailActivity_ViewBinding(GiftSlectDetailActivity target) {
    // Uses the activity window's decor view as the root, so all ids are searched across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftSlectDetailActivity_ViewBinding(GiftSlectDetailActivity target, View source) {
    this.target = target;

    // Each lookup stops with an error naming the field when its id is missing or the view has
    // another type, so a layout change shows up here.
    target.rl_lipin = Utils.findRequiredViewAsType(source, R.id.rl_lipin, "field 'rl_lipin'", RelativeLayout.class);
    target.tv_had_select_gift_text = Utils.findRequiredViewAsType(source, R.id.tv_had_select_gift_text, "field 'tv_had_select_gift_text'", TextView.class);
    target.tv_bottom_text2 = Utils.findRequiredViewAsType(source, R.id.tv_bottom_text2, "field 'tv_bottom_text2'", TextView.class);
    target.tv_submit_gift = Utils.findRequiredViewAsType(source, R.id.tv_submit_gift, "field 'tv_submit_gift'", TextView.class);
    target.ll_butie = Utils.findRequiredViewAsType(source, R.id.ll_butie, "field 'll_butie'", LinearLayout.class);
    // The field rc_selected_list binds to id rc_butie_list; the two names differ, so keep them in
    // step when renaming.
    target.rc_selected_list = Utils.findRequiredViewAsType(source, R.id.rc_butie_list, "field 'rc_selected_list'", RecyclerView.class);
    target.ll_tuijian = Utils.findRequiredViewAsType(source, R.id.ll_tuijian, "field 'll_tuijian'", LinearLayout.class);
    target.rv_tuijian_recyclerview = Utils.findRequiredViewAsType(source, R.id.rv_tuijian_recyclerview, "field 'rv_tuijian_recyclerview'", RecyclerView.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
    target.tv_no_any_youhui = Utils.findRequiredViewAsType(source, R.id.tv_no_any_youhui, "field 'tv_no_any_youhui'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftSlectDetailActivity target = this.target;
    // unbind works only once: target is cleared first, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, every bound field in the activity is null, so any later use of these views
    // there meets null.
    target.rl_lipin = null;
    target.tv_had_select_gift_text = null;
    target.tv_bottom_text2 = null;
    target.tv_submit_gift = null;
    target.ll_butie = null;
    target.rc_selected_list = null;
    target.ll_tuijian = null;
    target.rv_tuijian_recyclerview = null;
    target.scroll_view = null;
    target.tv_no_any_youhui = null;
  }
}
