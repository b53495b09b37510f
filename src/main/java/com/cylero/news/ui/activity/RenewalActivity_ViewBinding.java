/*
 * Binds the views of a renewal screen to fields of a RenewalActivity and undoes that binding
 * later. The constructor looks up each view by resource id in a source view, casts it to the
 * expected widget type and stores it on the activity. Four of those views (back, upload, goonUse,
 * tv_alipay) also get click listeners that all forward to the activity's single onViewClicked
 * method, so that method must tell them apart by the clicked view. unbind() may run only once: it
 * nulls the activity's fields and detaches the four listeners.
 */
package com.cylero.news.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

public class RenewalActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind(), which is how a second unbind() call
   * is detected.
   */
  private RenewalActivity target;

  /**
   * The four clickable views are held here so unbind() can remove their listeners even after the
   * activity fields are nulled.
   */
  private View backView;
  private View uploadView;
  private View goonUseView;
  private View alipayView;

  /**
   * Searches the window's decor view, so the activity's layout must already be set; otherwise the
   * required lookups below cannot find their ids and fail.
   */
  public RenewalActivity_ViewBinding(RenewalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RenewalActivity_ViewBinding(final RenewalActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message that Utils reports when the id is
    // missing or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.renewal_back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.renewal_back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handed
    // off, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and cast in one step, since no reference to them
    // is needed for unbind().
    target.note = Utils.findRequiredViewAsType(source, R.id.renew_text, "field 'note'", TextView.class);
    target.tog1 = Utils.findRequiredViewAsType(source, R.id.renewal_tog1, "field 'tog1'", ToggleButton.class);
    target.tog2 = Utils.findRequiredViewAsType(source, R.id.renewal_tog2, "field 'tog2'", ToggleButton.class);
    target.tog3 = Utils.findRequiredViewAsType(source, R.id.renewal_tog3, "field 'tog3'", ToggleButton.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.renewal_money_number, "field 'money'", TextView.class);
    // Upload, goonUse and tv_alipay below repeat the back pattern: find, cast, remember the raw
    // view and forward clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.renewal_upload, "field 'upload' and method 'onViewClicked'");
    target.upload = Utils.castView(view, R.id.renewal_upload, "field 'upload'", TextView.class);
    uploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.renew_Lin_GM = Utils.findRequiredViewAsType(source, R.id.renew_Lin_GM, "field 'renew_Lin_GM'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.go_on_use, "field 'goonUse' and method 'onViewClicked'");
    target.goonUse = Utils.castView(view, R.id.go_on_use, "field 'goonUse'", TextView.class);
    goonUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_yhq_pay = Utils.findRequiredViewAsType(source, R.id.rl_yhq_pay, "field 'rl_yhq_pay'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_memo = Utils.findRequiredViewAsType(source, R.id.tv_memo, "field 'tv_memo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_alipay, "field 'tv_alipay' and method 'onViewClicked'");
    target.tv_alipay = Utils.castView(view, R.id.tv_alipay, "field 'tv_alipay'", TextView.class);
    alipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_yhq_amount = Utils.findRequiredViewAsType(source, R.id.tv_yhq_amount, "field 'tv_yhq_amount'", TextView.class);
    target.ll_yhq_left = Utils.findRequiredViewAsType(source, R.id.ll_yhq_left, "field 'll_yhq_left'", LinearLayout.class);
    target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    target.tv_ljlq = Utils.findRequiredViewAsType(source, R.id.tv_ljlq, "field 'tv_ljlq'", TextView.class);
  }

  @Override
  public void unbind() {
    RenewalActivity target = this.target;
    // A second unbind() call throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields are nulled, so the object reads as unbound from this
    // point on.
    this.target = null;

    target.back = null;
    target.note = null;
    target.tog1 = null;
    target.tog2 = null;
    target.tog3 = null;
    target.money = null;
    target.upload = null;
    target.renew_Lin_GM = null;
    target.goonUse = null;
    target.rl_yhq_pay = null;
    target.tv_title = null;
    target.tv_memo = null;
    target.tv_alipay = null;
    target.tv_yhq_amount = null;
    target.ll_yhq_left = null;
    target.ll_right = null;
    target.tv_ljlq = null;

    // Removing each listener releases the anonymous listener that holds a reference to the
    // activity, so the views no longer keep it reachable.
    backView.setOnClickListener(null);
    backView = null;
    uploadView.setOnClickListener(null);
    uploadView = null;
    goonUseView.setOnClickListener(null);
    goonUseView = null;
    alipayView.setOnClickListener(null);
    alipayView = null;
  }
}
