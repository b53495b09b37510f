/*
 * Connects the fields of ShouhouDetailsActivity to the views of its layout, and later detaches
 * them. The constructor looks up each id under a root view and casts it to the field's type.
 * unbind nulls the same fields and the stored target, so it can run only once for each binding.
 * The one-argument constructor uses the window's decor view as the root, so the activity's content
 * view must already be set when it is called.
 */
package com.cylero.news.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;

/**
 * Binds ShouhouDetailsActivity's status hint, record views, picture grid and shipped-lines list.
 */
public class ShouhouDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. The constructor sets it and unbind clears it, and unbind
   * uses that null to detect a second call.
   */
  private ShouhouDetailsActivity target;

  public ShouhouDetailsActivity_ViewBinding(ShouhouDetailsActivity target) {
    // The decor view holds the whole window, so every id in the content layout can be reached from
    // it. getWindow needs the activity to be attached.
    this(target, target.getWindow().getDecorView());
  }

  public ShouhouDetailsActivity_ViewBinding(ShouhouDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. A
    // layout that lacks any of these ids therefore fails here, not later through a null field. The
    // quoted text names the field in that error.
    target.hl_status_hint = Utils.findRequiredViewAsType(source, R.id.hl_status_hint, "field 'hl_status_hint'", HintLayout.class);
    target.tv_sts = Utils.findRequiredViewAsType(source, R.id.tv_sts, "field 'tv_sts'", TextView.class);
    target.tv_order_code = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tv_order_code'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_type_size = Utils.findRequiredViewAsType(source, R.id.tv_type_size, "field 'tv_type_size'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_why = Utils.findRequiredViewAsType(source, R.id.tv_why, "field 'tv_why'", TextView.class);
    target.tv_memo = Utils.findRequiredViewAsType(source, R.id.tv_memo, "field 'tv_memo'", TextView.class);
    target.rc_img = Utils.findRequiredViewAsType(source, R.id.rc_img, "field 'rc_img'", RecyclerView.class);
    target.tv_arr_man = Utils.findRequiredViewAsType(source, R.id.tv_arr_man, "field 'tv_arr_man'", TextView.class);
    target.tv_arr_address = Utils.findRequiredViewAsType(source, R.id.tv_arr_address, "field 'tv_arr_address'", TextView.class);
    target.tv_logistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tv_logistics'", TextView.class);
    target.tv_bank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tv_bank'", TextView.class);
    target.rc_list = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rc_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShouhouDetailsActivity target = this.target;
    // A second unbind throws instead of passing quietly, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are nulled, any code in the activity that touches them after unbind gets
    // null.
    target.hl_status_hint = null;
    target.tv_sts = null;
    target.tv_order_code = null;
    target.tv_date = null;
    target.tv_type = null;
    target.img_icon = null;
    target.tv_name = null;
    target.tv_type_size = null;
    target.tv_num = null;
    target.tv_why = null;
    target.tv_memo = null;
    target.rc_img = null;
    target.tv_arr_man = null;
    target.tv_arr_address = null;
    target.tv_logistics = null;
    target.tv_bank = null;
    target.rc_list = null;
  }
}
