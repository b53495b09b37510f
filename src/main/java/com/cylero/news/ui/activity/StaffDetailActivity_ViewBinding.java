/*
 * Wires StaffDetailActivity's views by id. The constructor fills five view fields on the target
 * and gives four row layouts debounced click listeners, each of which calls target.onClick; unbind
 * undoes both. The one-argument constructor searches the activity's whole decor view.
 * findRequiredView and findRequiredViewAsType throw when an id is absent or of the wrong type, so
 * the layout must contain every one of these ids.
 */
package com.cylero.news.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

public class StaffDetailActivity_ViewBinding implements Unbinder {
  private StaffDetailActivity target;

  /**
   * Held so unbind can detach the listener set on this view.
   */
  private View rlMenu;

  private View rlUserDp;

  private View rlZhiwei;

  private View rlUserRenwu;

  public StaffDetailActivity_ViewBinding(StaffDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StaffDetailActivity_ViewBinding(final StaffDetailActivity target, View source) {
    this.target = target;

    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_zhiwei = Utils.findRequiredViewAsType(source, R.id.tv_zhiwei, "field 'tv_zhiwei'", TextView.class);
    target.tv_select_price_type = Utils.findRequiredViewAsType(source, R.id.tv_select_price_type, "field 'tv_select_price_type'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_menu, "method 'onClick'");
    rlMenu = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables on the next main-thread
    // post, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_dp, "method 'onClick'");
    rlUserDp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zhiwei, "method 'onClick'");
    rlZhiwei = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_renwu, "method 'onClick'");
    rlUserRenwu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StaffDetailActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_icon = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_zhiwei = null;
    target.tv_select_price_type = null;

    // Listeners are removed as well as the references, so the views no longer hold callbacks into
    // the activity.
    rlMenu.setOnClickListener(null);
    rlMenu = null;
    rlUserDp.setOnClickListener(null);
    rlUserDp = null;
    rlZhiwei.setOnClickListener(null);
    rlZhiwei = null;
    rlUserRenwu.setOnClickListener(null);
    rlUserRenwu = null;
  }
}
