/*
 * Binds nine views of a BaodanShenheListActivity layout by id into that activity's fields and
 * clears them again on unbind. It registers no listeners, so the fields are all there is to
 * release. Every lookup is required, so construction fails as soon as one id is missing or its
 * view has another type.
 */
package com.cylero.news.ui.activity.baodan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BaodanShenheListActivity_ViewBinding implements Unbinder {
  private BaodanShenheListActivity target;

  /**
   * Convenience entry that searches the activity's whole window through its decor view.
   */
  @UiThread
  public BaodanShenheListActivity_ViewBinding(BaodanShenheListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaodanShenheListActivity_ViewBinding(BaodanShenheListActivity target, View source) {
    this.target = target;

    target.tab_bar = Utils.findRequiredViewAsType(source, R.id.tab_bar, "field 'tab_bar'", TabLayout.class);
    // Field name and layout id differ here: rc_cailiao is filled from rv_recyclerView, so renaming
    // either side must keep this pairing.
    target.rc_cailiao = Utils.findRequiredViewAsType(source, R.id.rv_recyclerView, "field 'rc_cailiao'", RecyclerView.class);
    target.rl_order_null = Utils.findRequiredViewAsType(source, R.id.rl_order_null, "field 'rl_order_null'", RelativeLayout.class);
    target.ll_tijiao_gouwuche = Utils.findRequiredViewAsType(source, R.id.ll_tijiao_gouwuche, "field 'll_tijiao_gouwuche'", LinearLayout.class);
    // tv_add is bound as a plain field only; any click handling for it has to be set up by the
    // activity itself.
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.img_xiala = Utils.findRequiredViewAsType(source, R.id.img_xiala, "field 'img_xiala'", ImageView.class);
    target.tv_heji = Utils.findRequiredViewAsType(source, R.id.tv_heji, "field 'tv_heji'", TextView.class);
    target.tv_yijinhuo = Utils.findRequiredViewAsType(source, R.id.tv_yijinhuo, "field 'tv_yijinhuo'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaodanShenheListActivity target = this.target;
    // A null target means the bindings were already released, so a second unbind fails loudly
    // instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding no longer holds the activity once unbind returns.
    this.target = null;

    // Nulling each field lets the activity drop its references to the layout's views after
    // unbinding.
    target.tab_bar = null;
    target.rc_cailiao = null;
    target.rl_order_null = null;
    target.ll_tijiao_gouwuche = null;
    target.tv_add = null;
    target.img_xiala = null;
    target.tv_heji = null;
    target.tv_yijinhuo = null;
    target.refresh = null;
  }
}
