/*
 * Looks up the activity's four ButterKnife views by id, casts each to its field type, and sets
 * them back to null on unbind.
 */
package com.cylero.news.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarebex.widget.HintLayout;
import com.example.iDengBao.PlaceOrder.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UnsalableActivity_ViewBinding implements Unbinder {
  private UnsalableActivity target;

  public UnsalableActivity_ViewBinding(UnsalableActivity target) {
    // Binds against the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public UnsalableActivity_ViewBinding(UnsalableActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or the view has another type, naming the
    // field in the error.
    target.rc_list = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rc_list'", RecyclerView.class);
    target.rl_refresh = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'rl_refresh'", SmartRefreshLayout.class);
    target.hl_status_hint = Utils.findRequiredViewAsType(source, R.id.hl_status_hint, "field 'hl_status_hint'", HintLayout.class);
    target.tv_date_txt = Utils.findRequiredViewAsType(source, R.id.tv_date_txt, "field 'tv_date_txt'", TextView.class);
  }

  @Override
  public void unbind() {
    UnsalableActivity target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc_list = null;
    target.rl_refresh = null;
    target.hl_status_hint = null;
    target.tv_date_txt = null;
  }
}
