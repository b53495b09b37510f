/*
 * Connects MineActivity's annotated view fields and its onViewClicked handler to the views in a
 * layout. The constructor looks up each id, stores the view in the activity field, and attaches a
 * debouncing listener that forwards the click. It also keeps its own reference to every clickable
 * view, so that unbind can later remove the listeners and null the fields. unbind may run only
 * once.
 */
package com.cylero.news.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

/**
 * The five View fields exist only so unbind can detach the click listeners.
 */
public class MineActivity_ViewBinding implements Unbinder {
  private MineActivity target;

  private View mainShopSettingView;

  private View mainSettingView;

  private View mainAboutIdhView;

  private View llPayView;

  private View settlementTitleBackView;

  public MineActivity_ViewBinding(MineActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public MineActivity_ViewBinding(final MineActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // text names the field in that error message.
    target.publicTopTitle = Utils.findRequiredViewAsType(source, R.id.public_top_title, "field 'publicTopTitle'", TextView.class);
    target.tv_endate = Utils.findRequiredViewAsType(source, R.id.tv_endate, "field 'tv_endate'", TextView.class);
    target.mainAvatarsImg = Utils.findRequiredViewAsType(source, R.id.main_avatars_img, "field 'mainAvatarsImg'", ImageView.class);
    target.mainAvatarName = Utils.findRequiredViewAsType(source, R.id.main_avatar_name, "field 'mainAvatarName'", TextView.class);
    target.mainAvatarPhone = Utils.findRequiredViewAsType(source, R.id.main_avatar_phone, "field 'mainAvatarPhone'", TextView.class);
    target.wdDpbm = Utils.findRequiredViewAsType(source, R.id.wd_dpbm, "field 'wdDpbm'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_shop_setting, "field 'mainShopSetting' and method 'onViewClicked'");
    target.mainShopSetting = Utils.castView(view, R.id.main_shop_setting, "field 'mainShopSetting'", RelativeLayout.class);
    mainShopSettingView = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first has been handled.
    // Each listener forwards to the single onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_setting, "field 'mainSetting' and method 'onViewClicked'");
    target.mainSetting = Utils.castView(view, R.id.main_setting, "field 'mainSetting'", RelativeLayout.class);
    mainSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_about_idh, "field 'mainAboutIdh' and method 'onViewClicked'");
    target.mainAboutIdh = Utils.castView(view, R.id.main_about_idh, "field 'mainAboutIdh'", RelativeLayout.class);
    mainAboutIdhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay, "field 'll_pay' and method 'onViewClicked'");
    target.ll_pay = Utils.castView(view, R.id.ll_pay, "field 'll_pay'", LinearLayout.class);
    llPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view has no field in MineActivity, only a click handler, so just the listener reference
    // is kept.
    view = Utils.findRequiredView(source, R.id.settlement_title_back, "method 'onViewClicked'");
    settlementTitleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineActivity target = this.target;
    // The nulled target marks that unbinding has happened; a second call fails here instead of
    // hitting null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicTopTitle = null;
    target.tv_endate = null;
    target.mainAvatarsImg = null;
    target.mainAvatarName = null;
    target.mainAvatarPhone = null;
    target.wdDpbm = null;
    target.mainShopSetting = null;
    target.mainSetting = null;
    target.mainAboutIdh = null;
    target.ll_pay = null;

    // Listeners are cleared before the references are dropped, so the views no longer hold the
    // anonymous listeners that point back to the activity.
    mainShopSettingView.setOnClickListener(null);
    mainShopSettingView = null;
    mainSettingView.setOnClickListener(null);
    mainSettingView = null;
    mainAboutIdhView.setOnClickListener(null);
    mainAboutIdhView = null;
    llPayView.setOnClickListener(null);
    llPayView = null;
    settlementTitleBackView.setOnClickListener(null);
    settlementTitleBackView = null;
  }
}
