/*
 * Looks up SettingActivity's views in a root view, stores them in the activity's fields and sends
 * every bound click to the single onViewClicked(View), which has to tell the views apart by id.
 * The one-argument constructor uses the window's decor view, so it works only once the content
 * view is set. Each view that gets a listener is also kept in its own field here so that unbind
 * can detach it later. After unbind, neither the activity nor this object holds view references.
 */
package com.cylero.news.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

/**
 * Binds SettingActivity's views and click handlers.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks a binding that has already been
   * released.
   */
  private SettingActivity target;

  /**
   * Views that hold a click listener. rl_update, rl_yszc, rl_yjfk, rl_lxkf and main_about_idh are
   * kept only here, because the activity has no field for them.
   */
  private View publicReturnView;
  private View settingImgView;
  private View settingRl4View;
  private View tuichuzhanghaoView;
  private View rlZhuxiaoAccountView;
  private View rlUpdateView;
  private View rlYszcView;
  private View rlYjfkView;
  private View rlLxkfView;
  private View mainAboutIdhView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this description when the id is
    // missing from the layout. castView fails the same way if the view is not an ImageView. A
    // layout change therefore shows up at bind time, not later as a null field.
    view = Utils.findRequiredView(source, R.id.public_return, "field 'publicReturn' and method 'onViewClicked'");
    target.publicReturn = Utils.castView(view, R.id.public_return, "field 'publicReturn'", ImageView.class);
    publicReturnView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous debounced
    // click has been re-enabled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.publicTitle = Utils.findRequiredViewAsType(source, R.id.public_title, "field 'publicTitle'", TextView.class);
    target.paymentTopTitle = Utils.findRequiredViewAsType(source, R.id.payment_top_title, "field 'paymentTopTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.setting_img, "field 'settingImg' and method 'onViewClicked'");
    target.settingImg = Utils.castView(view, R.id.setting_img, "field 'settingImg'", ImageView.class);
    settingImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // settingPassword and settingRl1 are bound as fields only and get no listener here.
    target.settingPassword = Utils.findRequiredViewAsType(source, R.id.setting_password, "field 'settingPassword'", ImageView.class);
    target.settingRl1 = Utils.findRequiredViewAsType(source, R.id.setting_rl1, "field 'settingRl1'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.setting_rl4, "field 'settingRl4' and method 'onViewClicked'");
    target.settingRl4 = Utils.castView(view, R.id.setting_rl4, "field 'settingRl4'", RelativeLayout.class);
    settingRl4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuichuzhanghao, "field 'tuichuzhanghao' and method 'onViewClicked'");
    target.tuichuzhanghao = Utils.castView(view, R.id.tuichuzhanghao, "field 'tuichuzhanghao'", Button.class);
    tuichuzhanghaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zhuxiao_account, "field 'rlZhuxiaoAccount' and method 'onViewClicked'");
    target.rlZhuxiaoAccount = Utils.castView(view, R.id.rl_zhuxiao_account, "field 'rlZhuxiaoAccount'", RelativeLayout.class);
    rlZhuxiaoAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.switch_gxh = Utils.findRequiredViewAsType(source, R.id.switch_gxh, "field 'switch_gxh'", Switch.class);
    // From here on the views are bound for their clicks alone, and nothing is stored in the
    // activity.
    view = Utils.findRequiredView(source, R.id.rl_update, "method 'onViewClicked'");
    rlUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yszc, "method 'onViewClicked'");
    rlYszcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yjfk, "method 'onViewClicked'");
    rlYjfkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_lxkf, "method 'onViewClicked'");
    rlLxkfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_about_idh, "method 'onViewClicked'");
    mainAboutIdhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind fails fast instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding, so any later use
    // of them meets null.
    target.publicReturn = null;
    target.publicTitle = null;
    target.paymentTopTitle = null;
    target.settingImg = null;
    target.settingPassword = null;
    target.settingRl1 = null;
    target.settingRl4 = null;
    target.tuichuzhanghao = null;
    target.rlZhuxiaoAccount = null;
    target.tv_version = null;
    target.switch_gxh = null;

    // Removing each listener drops the reference from the view to its anonymous listener, which
    // itself holds the activity.
    publicReturnView.setOnClickListener(null);
    publicReturnView = null;
    settingImgView.setOnClickListener(null);
    settingImgView = null;
    settingRl4View.setOnClickListener(null);
    settingRl4View = null;
    tuichuzhanghaoView.setOnClickListener(null);
    tuichuzhanghaoView = null;
    rlZhuxiaoAccountView.setOnClickListener(null);
    rlZhuxiaoAccountView = null;
    rlUpdateView.setOnClickListener(null);
    rlUpdateView = null;
    rlYszcView.setOnClickListener(null);
    rlYszcView = null;
    rlYjfkView.setOnClickListener(null);
    rlYjfkView = null;
    rlLxkfView.setOnClickListener(null);
    rlLxkfView = null;
    mainAboutIdhView.setOnClickListener(null);
    mainAboutIdhView = null;
  }
}
