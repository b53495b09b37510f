/*
 * Looks up the four views that the activity's fields need and assigns them, then clears them again
 * on unbind. The one-argument constructor searches the window's decor view, so it needs the
 * activity's layout to be set already.
 */
package com.brarebex.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class AZlistActivity_ViewBinding implements Unbinder {
  private AZlistActivity target;

  @UiThread
  public AZlistActivity_ViewBinding(AZlistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AZlistActivity_ViewBinding(AZlistActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type; the quoted field
    // name goes into the error message.
    target.rc_install_ok_list = Utils.findRequiredViewAsType(source, R.id.rc_install_ok_list, "field 'rc_install_ok_list'", RecyclerView.class);
    target.mHintLayout = Utils.findRequiredViewAsType(source, R.id.hl_status_hint, "field 'mHintLayout'", HintLayout.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.mBottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bv_home_navigation, "field 'mBottomNavigationView'", BottomNavigationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AZlistActivity target = this.target;
    // Clearing target before the fields makes a second unbind call fail here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_install_ok_list = null;
    target.mHintLayout = null;
    target.tv_count = null;
    target.mBottomNavigationView = null;
  }
}
