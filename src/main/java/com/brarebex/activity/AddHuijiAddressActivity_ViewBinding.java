/*
 * Connects AddHuijiAddressActivity's view fields to the views under a source view and sends clicks
 * on the region row and the confirm button to the activity's onClick. The constructor looks up
 * each id and throws if a required view is missing. It keeps the two clickable views so that
 * unbind() can detach their listeners. unbind() may run once: it nulls the activity's fields and
 * the listeners, and a second call throws.
 */
package com.brarebex.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;
import com.hjq.bar.TitleBar;

/**
 * Binds AddHuijiAddressActivity's fields by id and routes the 确定 button and the region row to its
 * onClick.
 */
public class AddHuijiAddressActivity_ViewBinding implements Unbinder {
  private AddHuijiAddressActivity target;

  private View viewBtnOk;

  private View viewRlSelectRegion;

  @UiThread
  public AddHuijiAddressActivity_ViewBinding(AddHuijiAddressActivity target) {
    // Without an explicit source, the activity's decor view is searched, which holds its whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddHuijiAddressActivity_ViewBinding(final AddHuijiAddressActivity target, View source) {
    this.target = target;

    View view;
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    // The region row is both a field and a click target, so it is found once as a plain View and
    // then cast, and the same reference gets the listener.
    view = Utils.findRequiredView(source, R.id.rl_select_region, "field 'rl_select_region' and method 'onClick'");
    target.rl_select_region = Utils.castView(view, R.id.rl_select_region, "field 'rl_select_region'", RelativeLayout.class);
    viewRlSelectRegion = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_region = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tv_region'", TextView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.rl_select_tuoyun_way = Utils.findRequiredViewAsType(source, R.id.rl_select_tuoyun_way, "field 'rl_select_tuoyun_way'", RelativeLayout.class);
    target.tv_tuoyun_way = Utils.findRequiredViewAsType(source, R.id.tv_tuoyun_way, "field 'tv_tuoyun_way'", TextView.class);
    // The confirm button has no field on the activity; this binder alone keeps it so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClick'");
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddHuijiAddressActivity target = this.target;
    // Clearing target before anything else makes a second unbind throw instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_name = null;
    target.et_phone = null;
    target.et_address = null;
    target.rl_select_region = null;
    target.tv_region = null;
    target.titlebar = null;
    target.rl_select_tuoyun_way = null;
    target.tv_tuoyun_way = null;

    viewRlSelectRegion.setOnClickListener(null);
    viewRlSelectRegion = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
  }
}
