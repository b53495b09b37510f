/*
 * Looks up WXlistActivity's list, hint layout, count label and bottom navigation under a root
 * view, the window's decor view by default, and stores them in its fields; unbind nulls all four
 * once.
 */
package com.brarebex.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class WXlistActivity_ViewBinding implements Unbinder {
  private WXlistActivity target;

  public WXlistActivity_ViewBinding(WXlistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WXlistActivity_ViewBinding(WXlistActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // naming the field in the message.
    target.rc_repair = Utils.findRequiredViewAsType(source, R.id.rc_repair, "field 'rc_repair'", RecyclerView.class);
    target.mHintLayout = Utils.findRequiredViewAsType(source, R.id.hl_status_hint, "field 'mHintLayout'", HintLayout.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.mBottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bv_home_navigation, "field 'mBottomNavigationView'", BottomNavigationView.class);
  }

  @Override
  public void unbind() {
    WXlistActivity target = this.target;
    // The first unbind clears target, so any later call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_repair = null;
    target.mHintLayout = null;
    target.tv_count = null;
    target.mBottomNavigationView = null;
  }
}
