/*
 * Binds twenty-one views of SettlementACtivity into its fields and wires twelve clickable views to
 * the one onViewClicked(View), so that method must branch on the view id. Field-and-click views
 * are looked up once and then cast. Plain fields use the combined lookup, and the four click-only
 * ids are stored just in this class. Every view with a listener is remembered here so unbind can
 * detach it after nulling the activity's fields. After unbind the object can't be used again.
 */
package com.cylero.news.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

/**
 * Binds SettlementACtivity's views and click handlers.
 */
public class SettlementACtivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind. unbind sets it to null and uses that to
   * reject a second call.
   */
  private SettlementACtivity target;

  /**
   * One field per clicked view. rl_aipay, btn_lookorder, btn_gohome and tv_xiugai are held only
   * here, because the activity keeps no field for them.
   */
  private View settlementTitleBackView;
  private View settlementImgView;
  private View settlementPaymentView;
  private View rlZfbpayView;
  private View rlYsfView;
  private View rlYueView;
  private View rlWxpayView;
  private View rlAipayView;
  private View rlWebpayView;
  private View btnLookorderView;
  private View btnGohomeView;
  private View tvXiugaiView;

  public SettlementACtivity_ViewBinding(SettlementACtivity target) {
    // Binding against the decor view searches the whole window, so the activity's content view
    // must already be set or every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public SettlementACtivity_ViewBinding(final SettlementACtivity target, View source) {
    this.target = target;

    View view;
    // The description string is what findRequiredView puts in its exception when
    // settlement_title_back is absent; it names the field and the method that needed the view.
    view = Utils.findRequiredView(source, R.id.settlement_title_back, "field 'settlementTitleBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws with the same kind of message on
    // a mismatch, so the field is never left holding a view of the wrong type.
    target.settlementTitleBack = Utils.castView(view, R.id.settlement_title_back, "field 'settlementTitleBack'", ImageView.class);
    settlementTitleBackView = view;
    // Every listener in this constructor has the same debounced form. The enabled flag is shared
    // by all of ButterKnife's debouncing listeners and is turned back on in a later main-thread
    // pass. A second tap on any bound view before then is ignored, so a fast double tap can't run
    // the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settlement_img, "field 'settlementImg' and method 'onViewClicked'");
    target.settlementImg = Utils.castView(view, R.id.settlement_img, "field 'settlementImg'", ImageView.class);
    settlementImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settlement_payment, "field 'settlementPayment' and method 'onViewClicked'");
    target.settlementPayment = Utils.castView(view, R.id.settlement_payment, "field 'settlementPayment'", RelativeLayout.class);
    settlementPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // settlementList is a field only; its item clicks are not wired here.
    target.settlementList = Utils.findRequiredViewAsType(source, R.id.settlement_list, "field 'settlementList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.rl_zfbpay, "field 'rl_zfbpay' and method 'onViewClicked'");
    target.rl_zfbpay = Utils.castView(view, R.id.rl_zfbpay, "field 'rl_zfbpay'", RelativeLayout.class);
    rlZfbpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ysf, "field 'rl_ysf' and method 'onViewClicked'");
    target.rl_ysf = Utils.castView(view, R.id.rl_ysf, "field 'rl_ysf'", RelativeLayout.class);
    rlYsfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yue, "field 'rl_yue' and method 'onViewClicked'");
    target.rl_yue = Utils.castView(view, R.id.rl_yue, "field 'rl_yue'", RelativeLayout.class);
    rlYueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wxpay, "field 'rl_wxpay' and method 'onViewClicked'");
    target.rl_wxpay = Utils.castView(view, R.id.rl_wxpay, "field 'rl_wxpay'", RelativeLayout.class);
    rlWxpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_webpay, "field 'rl_webpay' and method 'onViewClicked'");
    target.rl_webpay = Utils.castView(view, R.id.rl_webpay, "field 'rl_webpay'", RelativeLayout.class);
    rlWebpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These labels, layouts and et_input_money are plain lookups with no listener.
    // findRequiredViewAsType combines the lookup and the type check of the two-step form used
    // above.
    target.settlementQueren = Utils.findRequiredViewAsType(source, R.id.settlement_queren, "field 'settlementQueren'", TextView.class);
    target.tv_yuepay = Utils.findRequiredViewAsType(source, R.id.tv_yuepay, "field 'tv_yuepay'", TextView.class);
    target.tv_paytxt = Utils.findRequiredViewAsType(source, R.id.tv_paytxt, "field 'tv_paytxt'", TextView.class);
    target.tv_paytxt2 = Utils.findRequiredViewAsType(source, R.id.tv_paytxt2, "field 'tv_paytxt2'", TextView.class);
    target.settlementTs = Utils.findRequiredViewAsType(source, R.id.settlement_ts, "field 'settlementTs'", TextView.class);
    target.jsqr_list_list_txt = Utils.findRequiredViewAsType(source, R.id.jsqr_list_list_txt, "field 'jsqr_list_list_txt'", TextView.class);
    target.ll_pay = Utils.findRequiredViewAsType(source, R.id.ll_pay, "field 'll_pay'", LinearLayout.class);
    target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
    target.ll_input_money = Utils.findRequiredViewAsType(source, R.id.ll_input_money, "field 'll_input_money'", LinearLayout.class);
    target.ll_nopay = Utils.findRequiredViewAsType(source, R.id.ll_nopay, "field 'll_nopay'", LinearLayout.class);
    target.ll_isPay = Utils.findRequiredViewAsType(source, R.id.ll_isPay, "field 'll_isPay'", LinearLayout.class);
    target.et_input_money = Utils.findRequiredViewAsType(source, R.id.et_input_money, "field 'et_input_money'", EditText.class);
    // The remaining four ids are bound for clicks only, so their descriptions mention just the
    // method.
    view = Utils.findRequiredView(source, R.id.rl_aipay, "method 'onViewClicked'");
    rlAipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_lookorder, "method 'onViewClicked'");
    btnLookorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_gohome, "method 'onViewClicked'");
    btnGohomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xiugai, "method 'onViewClicked'");
    tvXiugaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the activity's fields first and then the listeners, so that neither the activity nor
   * this binding keeps view references afterwards.
   */
  @Override
  public void unbind() {
    SettlementACtivity target = this.target;
    // Calling unbind twice throws here instead of failing further down on the already-cleared view
    // fields with a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.settlementTitleBack = null;
    target.settlementImg = null;
    target.settlementPayment = null;
    target.settlementList = null;
    target.rl_zfbpay = null;
    target.rl_ysf = null;
    target.rl_yue = null;
    target.rl_wxpay = null;
    target.rl_webpay = null;
    target.settlementQueren = null;
    target.tv_yuepay = null;
    target.tv_paytxt = null;
    target.tv_paytxt2 = null;
    target.settlementTs = null;
    target.jsqr_list_list_txt = null;
    target.ll_pay = null;
    target.tv_pay_type = null;
    target.ll_input_money = null;
    target.ll_nopay = null;
    target.ll_isPay = null;
    target.et_input_money = null;

    // Setting each listener to null drops the view's reference to the anonymous listener, which
    // captures the activity.
    settlementTitleBackView.setOnClickListener(null);
    settlementTitleBackView = null;
    settlementImgView.setOnClickListener(null);
    settlementImgView = null;
    settlementPaymentView.setOnClickListener(null);
    settlementPaymentView = null;
    rlZfbpayView.setOnClickListener(null);
    rlZfbpayView = null;
    rlYsfView.setOnClickListener(null);
    rlYsfView = null;
    rlYueView.setOnClickListener(null);
    rlYueView = null;
    rlWxpayView.setOnClickListener(null);
    rlWxpayView = null;
    rlAipayView.setOnClickListener(null);
    rlAipayView = null;
    rlWebpayView.setOnClickListener(null);
    rlWebpayView = null;
    btnLookorderView.setOnClickListener(null);
    btnLookorderView = null;
    btnGohomeView.setOnClickListener(null);
    btnGohomeView = null;
    tvXiugaiView.setOnClickListener(null);
    tvXiugaiView = null;
  }
}
