/*
 * Binds the detail screen's views into FhqrDetailActivity's fields with ButterKnife and sends
 * clicks on four views to the activity's single onClick method. The constructor looks up each view
 * by id under the source view and fails at once if a required view is absent or of the wrong
 * class. It also keeps the four clickable views in its own fields so unbind can detach their
 * listeners later. unbind clears every bound field and the target, and a second call throws.
 */
package com.cylero.news.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

public class FhqrDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to mean the bindings are already
   * cleared.
   */
  private FhqrDetailActivity target;

  /**
   * This and the next three fields are kept only so unbind can remove the click listeners it set.
   */
  private View fahuoView;

  private View dahuiView;

  private View dayinView;

  private View copyView;

  public FhqrDetailActivity_ViewBinding(FhqrDetailActivity target) {
    // Searches the window's decor view, so the whole activity layout, which must already be
    // inflated when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FhqrDetailActivity_ViewBinding(final FhqrDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not the given class; the
    // quoted text is used in that error message.
    target.rc_list = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rc_list'", RecyclerView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_ordercode = Utils.findRequiredViewAsType(source, R.id.tv_ordercode, "field 'tv_ordercode'", TextView.class);
    // Looked up once as a plain View and then cast, because the same view fills a field and also
    // gets a listener.
    view = Utils.findRequiredView(source, R.id.btn_fahuo, "field 'btn_fahuo' and method 'onClick'");
    target.btn_fahuo = Utils.castView(view, R.id.btn_fahuo, "field 'btn_fahuo'", Button.class);
    fahuoView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding them, so onClick has
    // to tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_amount = Utils.findRequiredViewAsType(source, R.id.rl_amount, "field 'rl_amount'", RelativeLayout.class);
    target.tv_amount_info = Utils.findRequiredViewAsType(source, R.id.tv_amount_info, "field 'tv_amount_info'", TextView.class);
    target.tv_yingfu = Utils.findRequiredViewAsType(source, R.id.tv_yingfu, "field 'tv_yingfu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_dahui, "field 'tv_dahui' and method 'onClick'");
    target.tv_dahui = Utils.castView(view, R.id.tv_dahui, "field 'tv_dahui'", TextView.class);
    dahuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dayin, "field 'btn_dayin' and method 'onClick'");
    target.btn_dayin = Utils.castView(view, R.id.btn_dayin, "field 'btn_dayin'", Button.class);
    dayinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_copy is bound only for its click, with no field on the activity, so copyView holds the
    // only reference here.
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onClick'");
    copyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FhqrDetailActivity target = this.target;
    // Stops a second unbind from running on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call trips the guard above.
    this.target = null;

    target.rc_list = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_address = null;
    target.tv_date = null;
    target.tv_ordercode = null;
    target.btn_fahuo = null;
    target.rl_amount = null;
    target.tv_amount_info = null;
    target.tv_yingfu = null;
    target.tv_dahui = null;
    target.btn_dayin = null;

    // Removes each listener because it captures target; otherwise the views would keep the
    // activity reachable.
    fahuoView.setOnClickListener(null);
    fahuoView = null;
    dahuiView.setOnClickListener(null);
    dahuiView = null;
    dayinView.setOnClickListener(null);
    dayinView = null;
    copyView.setOnClickListener(null);
    copyView = null;
  }
}
