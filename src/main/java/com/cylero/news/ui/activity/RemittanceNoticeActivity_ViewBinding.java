/*
 * ButterKnife binding for RemittanceNoticeActivity. It finds fourteen required views in a root
 * view and stores them in the activity's fields. Clicks on seven of them (back, bank select, image
 * area, submit, cancel and the two show views) go to the single onViewClicked handler. Each
 * clickable view is also kept in a field here, because unbind must detach exactly those listeners
 * and clear every activity field it set. Construct it after setContentView, and call unbind once
 * when the views are no longer used.
 */
package com.cylero.news.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

/**
 * Binds RemittanceNoticeActivity's views and click handlers.
 */
public class RemittanceNoticeActivity_ViewBinding implements Unbinder {
  private RemittanceNoticeActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners; the activity's own
   * fields are cleared separately.
   */
  private View publicReturnView;
  private View xjhkdBankSelectView;
  private View xjhkdSubMitView;
  private View xjhkdCancelView;
  private View xjhkdImgLinView;
  private View xjhkdShowTxtView;
  private View xjhkdShowImgView;

  public RemittanceNoticeActivity_ViewBinding(RemittanceNoticeActivity target) {
    // Binds against the whole window, so every id below must exist in the activity's layout, or
    // construction throws.
    this(target, target.getWindow().getDecorView());
  }

  public RemittanceNoticeActivity_ViewBinding(final RemittanceNoticeActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the exception ButterKnife raises when
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.public_return, "field 'publicReturn' and method 'onViewClicked'");
    // castView fails with a descriptive error if the view with this id is not an ImageView, rather
    // than leaving a bare cast failure for later.
    target.publicReturn = Utils.castView(view, R.id.public_return, "field 'publicReturn'", ImageView.class);
    publicReturnView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous ButterKnife-bound
    // click has finished, so a quick double tap fires onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven clickable views share this handler, so it has to branch on p0's id.
        target.onViewClicked(p0);
      }
    });
    // Display-only views are bound to fields but given no listener.
    target.publicTitle = Utils.findRequiredViewAsType(source, R.id.public_title, "field 'publicTitle'", TextView.class);
    target.paymentTopTitle = Utils.findRequiredViewAsType(source, R.id.payment_top_title, "field 'paymentTopTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.xjhkd_bankSelect, "field 'xjhkd_bankSelect' and method 'onViewClicked'");
    target.xjhkd_bankSelect = Utils.castView(view, R.id.xjhkd_bankSelect, "field 'xjhkd_bankSelect'", LinearLayout.class);
    xjhkdBankSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xjhkd_imgLin, "field 'xjhkd_imgLin' and method 'onViewClicked'");
    target.xjhkd_imgLin = Utils.castView(view, R.id.xjhkd_imgLin, "field 'xjhkd_imgLin'", LinearLayout.class);
    xjhkdImgLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xjhkd_bankTxt = Utils.findRequiredViewAsType(source, R.id.xjhkd_bankTxt, "field 'xjhkd_bankTxt'", TextView.class);
    target.xjhkd_bankImg = Utils.findRequiredViewAsType(source, R.id.xjhkd_bankImg, "field 'xjhkd_bankImg'", ImageView.class);
    target.xjhkd_sjMoney = Utils.findRequiredViewAsType(source, R.id.xjhkd_sjMoney, "field 'xjhkd_sjMoney'", EditText.class);
    // Submit and cancel are bound the same way as the others; onViewClicked decides what each one
    // does.
    view = Utils.findRequiredView(source, R.id.xjhkd_subMit, "field 'xjhkd_subMit' and method 'onViewClicked'");
    target.xjhkd_subMit = Utils.castView(view, R.id.xjhkd_subMit, "field 'xjhkd_subMit'", TextView.class);
    xjhkdSubMitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xjhkd_cancel, "field 'xjhkd_cancel' and method 'onViewClicked'");
    target.xjhkd_cancel = Utils.castView(view, R.id.xjhkd_cancel, "field 'xjhkd_cancel'", TextView.class);
    xjhkdCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xjhkdAaddImg = Utils.findRequiredViewAsType(source, R.id.xjhkd_addImg, "field 'xjhkdAaddImg'", ImageView.class);
    target.xjhkd_imgs = Utils.findRequiredViewAsType(source, R.id.xjhkd_imgs, "field 'xjhkd_imgs'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.xjhkd_showTxt, "field 'xjhkd_showTxt' and method 'onViewClicked'");
    target.xjhkd_showTxt = Utils.castView(view, R.id.xjhkd_showTxt, "field 'xjhkd_showTxt'", TextView.class);
    xjhkdShowTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xjhkd_showImg, "field 'xjhkd_showImg' and method 'onViewClicked'");
    target.xjhkd_showImg = Utils.castView(view, R.id.xjhkd_showImg, "field 'xjhkd_showImg'", ImageView.class);
    xjhkdShowImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RemittanceNoticeActivity target = this.target;
    // A second unbind throws, so each binding must be paired with exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be released even if the activity object
    // outlives its layout.
    target.publicReturn = null;
    target.publicTitle = null;
    target.paymentTopTitle = null;
    target.xjhkd_bankSelect = null;
    target.xjhkd_imgLin = null;
    target.xjhkd_bankTxt = null;
    target.xjhkd_bankImg = null;
    target.xjhkd_sjMoney = null;
    target.xjhkd_subMit = null;
    target.xjhkd_cancel = null;
    target.xjhkdAaddImg = null;
    target.xjhkd_imgs = null;
    target.xjhkd_showTxt = null;
    target.xjhkd_showImg = null;

    // Listeners are removed after the fields are cleared, and each click view reference is dropped
    // right after its listener.
    publicReturnView.setOnClickListener(null);
    publicReturnView = null;
    xjhkdBankSelectView.setOnClickListener(null);
    xjhkdBankSelectView = null;
    xjhkdSubMitView.setOnClickListener(null);
    xjhkdSubMitView = null;
    xjhkdCancelView.setOnClickListener(null);
    xjhkdCancelView = null;
    xjhkdImgLinView.setOnClickListener(null);
    xjhkdImgLinView = null;
    xjhkdShowTxtView.setOnClickListener(null);
    xjhkdShowTxtView = null;
    xjhkdShowImgView.setOnClickListener(null);
    xjhkdShowImgView = null;
  }
}
