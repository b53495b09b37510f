/*
 * Looks up each view of the report detail layout by id and stores it in the matching field of the
 * activity. It gives the six tappable views a debounced listener, and every listener calls the
 * activity's single onClick with the tapped view. The activity constructor searches the whole
 * window, so the content view must already be set, or the first required lookup throws. Each
 * listener captures the activity, so unbind releases both sides: it nulls every field, detaches
 * the six listeners, and throws if it is called a second time.
 */
package com.cylero.news.ui.activity.baodan;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.iDengBao.PlaceOrder.R;

/**
 * Binds the report detail screen's views and routes the clicks on the name/phone line, the
 * material and follow-up rows and the submit bar to onClick. The click ids are the numbers of the
 * activity's @OnClick, which public.xml pins to the same views.
 */
public class BaodanDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null here is how unbind detects a second
   * call.
   */
  private BaodanDetailsActivity target;

  /**
   * Each of these holds a tapped view only so unbind can remove its listener; the matching fields
   * on the activity are nulled separately.
   */
  private View view2131364375;
  private View view2131363081;
  private View view2131363157;
  private View view2131363001;
  private View view2131364242;
  private View view2131363131;

  /**
   * Uses the window's decor view as the search root, so every id below is looked up across the
   * whole window.
   */
  public BaodanDetailsActivity_ViewBinding(BaodanDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws IllegalStateException quoting the description string if the id
   * is missing. The AsType and castView forms also throw if the view has another class, so the
   * layout and these declared types must change together.
   */
  public BaodanDetailsActivity_ViewBinding(final BaodanDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tv_cailiao_heji = Utils.findRequiredViewAsType(source, R.id.tv_cailiao_heji, "field 'tv_cailiao_heji'", TextView.class);
    target.et_beizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'et_beizhu'", EditText.class);
    // findRequiredView and then castView, rather than one call, keeps the untyped view for the
    // listener and its unbind handle while the field gets the typed one.
    view = Utils.findRequiredView(source, R.id.tv_name_phone, "field 'tv_name_phone' and method 'onClick'");
    target.tv_name_phone = Utils.castView(view, R.id.tv_name_phone, "field 'tv_name_phone'", TextView.class);
    view2131364375 = view;
    // Debounced: a tap that arrives before the previous debounced click has been released on the
    // main thread is ignored, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view; onClick tells the six sources apart only by its id.
        target.onClick(p0);
      }
    });
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_gendan, "field 'tv_gendan' and method 'onClick'");
    target.tv_gendan = Utils.castView(view, R.id.tv_gendan, "field 'tv_gendan'", TextView.class);
    view2131364242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_submit_gendan, "field 'll_submit_gendan' and method 'onClick'");
    target.ll_submit_gendan = Utils.castView(view, R.id.ll_submit_gendan, "field 'll_submit_gendan'", LinearLayout.class);
    view2131363131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_submit_order = Utils.findRequiredViewAsType(source, R.id.tv_submit_order, "field 'tv_submit_order'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_cailiao, "field 'll_add_cailiao' and method 'onClick'");
    target.ll_add_cailiao = Utils.castView(view, R.id.ll_add_cailiao, "field 'll_add_cailiao'", LinearLayout.class);
    view2131363001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_genjin_number = Utils.findRequiredViewAsType(source, R.id.tv_genjin_number, "field 'tv_genjin_number'", TextView.class);
    target.rc_orderlist = Utils.findRequiredViewAsType(source, R.id.rc_orderlist, "field 'rc_orderlist'", RecyclerView.class);
    target.rc_documentary = Utils.findRequiredViewAsType(source, R.id.rc_documentary, "field 'rc_documentary'", RecyclerView.class);
    target.rl_gendan_null = Utils.findRequiredViewAsType(source, R.id.rl_gendan_null, "field 'rl_gendan_null'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_cailiao_line, "field 'll_cailiao_line' and method 'onClick'");
    target.ll_cailiao_line = Utils.castView(view, R.id.ll_cailiao_line, "field 'll_cailiao_line'", LinearLayout.class);
    view2131363081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xiegendan, "field 'll_xiegendan' and method 'onClick'");
    target.ll_xiegendan = Utils.castView(view, R.id.ll_xiegendan, "field 'll_xiegendan'", LinearLayout.class);
    view2131363157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local and clearing this.target first means a repeat call fails at the check
    // below instead of nulling the fields twice.
    BaodanDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_cailiao_heji = null;
    target.et_beizhu = null;
    target.tv_name_phone = null;
    target.tv_address = null;
    target.tv_gendan = null;
    target.ll_submit_gendan = null;
    target.tv_submit_order = null;
    target.ll_add_cailiao = null;
    target.tv_genjin_number = null;
    target.rc_orderlist = null;
    target.rc_documentary = null;
    target.rl_gendan_null = null;
    target.ll_cailiao_line = null;
    target.ll_xiegendan = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer keep it reachable.
    view2131364375.setOnClickListener(null);
    view2131364375 = null;
    view2131363081.setOnClickListener(null);
    view2131363081 = null;
    view2131363157.setOnClickListener(null);
    view2131363157 = null;
    view2131363001.setOnClickListener(null);
    view2131363001 = null;
    view2131364242.setOnClickListener(null);
    view2131364242 = null;
    view2131363131.setOnClickListener(null);
    view2131363131 = null;
  }
}
